/*
 * Keeps one ItemStack in the content field behind the IInventory methods. func_70302_i_ returns 1,
 * and every method taking an index runs indexCheck before touching content. func_70304_b and
 * func_174888_l replace content with ItemStack.field_190927_a, and func_70300_a returns false for
 * any player.
 */
package se.valbemex.factory.container.slot;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Single-slot inventory: only index 0 is valid and any other index throws.
 */
public class SlotInventory implements IInventory {

	/**
	 * Stored as passed, not copied, so the stack given to the constructor or func_70299_a stays
	 * shared with the caller.
	 */
	ItemStack content;

	public boolean dirty;

	/**
	 * A null stack makes func_191420_l throw.
	 */
	public SlotInventory(ItemStack stack) {
		content = stack;
	}

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public boolean func_191420_l() {
		return content.func_190926_b();
	}

	private void indexCheck(int index) {
		if (index != 0) {
			throw new IndexOutOfBoundsException("None zero index");
		}
	}

	@Override
	public ItemStack func_70301_a(int index) {
		indexCheck(index);
		return content;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		indexCheck(index);
		return content.func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		indexCheck(index);
		// Hands back the held object itself and puts field_190927_a in its place, so the caller
		// now owns the old stack.
		ItemStack old = content;
		content = ItemStack.field_190927_a;
		return old;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		indexCheck(index);
		content = stack;
	}

	/**
	 * Only sets the flag; nothing here clears it.
	 */
	@Override
	public void func_70296_d() {
		dirty = true;
	}

	@Override
	public boolean func_70300_a(PlayerEntity player) {
		return false;
	}

	@Override
	public void func_174888_l() {
		content = ItemStack.field_190927_a;
	}

}
