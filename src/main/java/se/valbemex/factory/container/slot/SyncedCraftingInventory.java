/*
 * Mirrors a slice of another IInventory, starting at otherIndex and func_70302_i_ slots long. The
 * func_70299_a, func_70304_b and func_174888_l overrides apply each change to both inventories,
 * with the index shifted by otherIndex. inventoryUpdated pulls changes back through fetchOther and
 * calls func_70296_d only when something differed.
 */
package se.valbemex.factory.container.slot;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;

public class SyncedCraftingInventory extends CraftingInventory implements IInventoryListener {

	IInventory other;
	int otherIndex;

	public SyncedCraftingInventory(Container eventHandlerIn, int width, int height, IInventory inventory, int inventoryIndex) {
		super(eventHandlerIn, width, height);
		other = inventory;
		otherIndex = inventoryIndex;
		fetchOther();
	}

	// Copies the mirrored slots of the other inventory into ours, returns true if anything differed
	private boolean fetchOther() {
		boolean changed = false;
		int max = func_70302_i_();
		for (int index = 0; index < max; index++) {
			ItemStack otherStack = other.func_70301_a(index + otherIndex);
			ItemStack ourStack = super.func_70301_a(index);
			if (ourStack != otherStack) {
				if (!ourStack.equals(otherStack, false)) {
					changed = true;
					// Goes through super so the copied stack is not written back into other.
					super.func_70299_a(index, otherStack);
				}
			}


		}
		return changed;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack old = super.func_70304_b(index);
		other.func_70304_b(otherIndex + index);
		return old;
	}


	@Override
	public void func_70299_a(int index, ItemStack stack) {
		super.func_70299_a(index, stack);
		other.func_70299_a(otherIndex + index, stack);
	}

	@Override
	public void func_174888_l() {
		super.func_174888_l();
		// With otherIndex 3 and func_70302_i_ of 9, indices 3 to 11 of other are cleared.
		int max = otherIndex + func_70302_i_();
		for (int index = otherIndex; index < max; index++) {
			other.func_70304_b(index);
		}
	}

	@Override
	public void inventoryUpdated(IInventory inv) {
		// The listener list is shared by every sender, so updates from unrelated inventories are
		// dropped here.
		if (inv != other) {
			return;
		}

		if (fetchOther()) {
			func_70296_d();
		}
	}

}
