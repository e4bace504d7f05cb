/*
 * Exposes a FactoryEntity's inventory through Forge's item handler as a compact slot list. Handler
 * index i maps to entity slot availableSlots[i], taken from getSortedInboxSlots(true, true). That
 * list is cached until dirty() is called. Every index is checked by validSlot, which rebuilds the
 * cache first when it is stale. Writes go through entity.setItem followed by setChanged, and
 * acceptance is decided by entity.isItemValidForSlot.
 */
package se.valbemex.factory.container;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Only allows inserting into the entity's available inbox slots.
 * Only allows pulling from the output slot.
 */
public class FactoryItemHandler implements IItemHandlerModifiable {

	private final FactoryEntity entity;
	/**
	 * Starts true so the first access builds the cache, since the constructor does not.
	 */
	private boolean dirty = true;
	private int[] availableSlots;

	public FactoryItemHandler(FactoryEntity entity) {
		this.entity = entity;
	}

	/**
	 * Mark this handler as dirty, so the cached list of available slots is rebuilt on next access.
	 */
	public void dirty() {
		dirty = true;
	}

	private void makeCache() {
		availableSlots = entity.getSortedInboxSlots(true, true);
		dirty = false;
	}

	private boolean validSlot(int slot) {
		if (dirty) {
			makeCache();
		}

		return slot >= 0 && slot < availableSlots.length;
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		// isItemValid runs validSlot, so availableSlots is current and the index in range before
		// it is used below; refused stacks are dropped silently.
		if (!isItemValid(slot, stack)) {
			return;
		}

		entity.setItem(availableSlots[slot], stack);
		entity.setChanged();
	}

	@Override
	public int getSlots() {
		if (dirty) {
			makeCache();
		}

		return availableSlots.length;
	}

	@Nonnull
	@Override
	public ItemStack getStackInSlot(int slot) {
		if (!validSlot(slot)) {
			return ItemStack.EMPTY;
		}

		return entity.getItem(availableSlots[slot]);
	}

	@Nonnull
	@Override
	public ItemStack insertItem(int slot, @Nonnull ItemStack inputStack, boolean simulate) {
		if (inputStack.isEmpty() || !isItemValid(slot, inputStack)) {
			return inputStack;
		}

		int realSlot = availableSlots[slot];
		ItemStack stackInSlot = entity.getItem(realSlot);
		int maxStackSize = inputStack.getMaxStackSize();

		int oldCount = stackInSlot.getCount();
		// Room is the input's max stack size minus the stored count, e.g. 64 with 50 stored gives
		// 14.
		int maxInsertedCount = maxStackSize - oldCount;

		if (maxInsertedCount < 1) {
			return inputStack;
		}

		int suggestedCount = inputStack.getCount();
		ItemStack inputCopy = inputStack.copy();
		ItemStack leftOvers = ItemStack.EMPTY;

		if (maxInsertedCount < suggestedCount) {
			// With 20 offered and room 14, split(6) moves 6 into leftOvers and leaves 14 in the
			// copy.
			leftOvers = inputCopy.split(suggestedCount - maxInsertedCount);
		}

		if (!simulate) {
			if (oldCount > 0) {
				// The slot is replaced wholesale by the copy, so the stored count is added on,
				// e.g. 14 + 50 = 64.
				inputCopy.grow(oldCount);
			}

			entity.setItem(realSlot, inputCopy);
			entity.setChanged();
		}

		return leftOvers;
	}

	@Nonnull
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (!validSlot(slot) || amount < 1) {
			return ItemStack.EMPTY;
		}

		int realSlot = availableSlots[slot];

		if (realSlot != 19) {
			// Only allow extraction from output slot
			return ItemStack.EMPTY;
		}

		ItemStack stackInSlot = entity.getItem(realSlot);

		if (stackInSlot.isEmpty()) {
			return ItemStack.EMPTY;
		}

		if (simulate) {
			ItemStack copy = stackInSlot.copy();

			// Caps the preview at amount; if fewer are stored, the whole stored count is reported.
			if (copy.getCount() >= amount) {
				copy.setCount(amount);
			}

			return copy;
		}

		// Never asks for more than is stored.
		ItemStack extractedStack = entity.removeItem(realSlot, Math.min(stackInSlot.getCount(), amount));
		entity.setChanged();
		return extractedStack;
	}

	@Override
	public int getSlotLimit(int slot) {
		if (!validSlot(slot)) {
			return 0;
		}

		// A fixed 64 for any valid index, whatever the item.
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		if (!validSlot(slot)) {
			return false;
		}

		return entity.isItemValidForSlot(availableSlots[slot], stack);
	}
}
