/*
 * Keeps a factory's twenty slots and crafts inside them. getStatus checks the recipe, then each
 * inbox, then room in the output, and gives one coloured status. setChanged crafts for as long as
 * that status is crafting, so one change can run several crafts. Each craft takes one item from
 * the inbox of every filled recipe slot and adds a copy of slot 0 to slot 19.
 */
package se.valbemex.factory.container;

import static net.minecraft.ChatFormatting.*;

import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;

import se.valbemex.factory.Factory;

// Slots: 0 what the recipe makes, 1-9 the recipe, 10-18 the inbox (9+n for recipe slot n), 19 the output.
public class FactoryEntity extends BlockEntity {

	private final ItemStack[] items = new ItemStack[20];
	private final FactoryItemHandler handler = new FactoryItemHandler(this);

	public FactoryEntity(BlockPos pos, BlockState state) {
		super(Factory.FACTORY_ENTITY.get(), pos, state);
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public ItemStack removeItem(int slot, int amount) {
		return items[slot].split(amount);
	}

	public boolean isItemValidForSlot(int slot, ItemStack stack) {
		// Only inbox slots 10-18 take a stack, and only a stack of their recipe slot's item: with
		// planks in recipe slot 4, slot 13 takes planks and refuses sticks.
		return slot > 9 && slot < 19 && ItemStack.isSameItem(items[slot - 9], stack);
	}

	// Emptiest first, so pipes spread their items.
	public int[] getSortedInboxSlots(boolean available, boolean output) {
		// available drops inboxes whose recipe slot is empty, and the stable sort keeps equal
		// counts in slot order. With recipe items only in slots 1 and 4, inbox 10 holding 3 and
		// inbox 13 holding 1 give [13, 10], then 19 if output is set.
		IntStream inbox = IntStream.range(10, 19).filter(slot -> !available || !items[slot - 9].isEmpty()).boxed()
				.sorted(Comparator.comparingInt(slot -> items[slot].getCount())).mapToInt(Integer::intValue);
		return (output ? IntStream.concat(inbox, IntStream.of(19)) : inbox).toArray();
	}

	public FactoryStatus getStatus() {
		if (items[0].isEmpty()) {
			return status("no_recipe", GRAY);
		}

		for (int slot = 1; slot < 10; slot++) {
			if (!items[slot].isEmpty() && items[slot + 9].isEmpty()) {
				return status("missing", RED, items[slot]);
			}
		}

		ItemStack output = items[19];
		boolean fits = ItemStack.isSameItem(output, items[0]) && output.getCount() + items[0].getCount() <= output.getMaxStackSize();
		return output.isEmpty() || fits ? status("crafting", GREEN, items[0]) : status("output_full", YELLOW, output);
	}

	private static FactoryStatus status(String key, ChatFormatting color, ItemStack... items) {
		return new FactoryStatus("factory.status." + key, color, List.of(items));
	}

	@Override
	public void setChanged() {
		super.setChanged();

		// Repeats until the status changes. With a yield of 4 sticks, an empty output and 2 planks
		// in each used inbox, it crafts twice, to 4 and then 8 sticks, and stops as missing.
		while (getStatus().color() == GREEN) {
			for (int slot = 1; slot < 10; slot++) {
				items[slot + 9].shrink(items[slot].isEmpty() ? 0 : 1);
			}

			// Builds a fresh stack rather than growing slot 19, which may still be the shared
			// EMPTY. A yield of 4 sticks grown by an output of 56 makes 60.
			ItemStack made = items[0].copy();
			made.grow(items[19].getCount());
			items[19] = made;
		}

		handler.dirty();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return cap == ForgeCapabilities.ITEM_HANDLER ? LazyOptional.of(() -> handler).cast() : super.getCapability(cap, side);
	}

}
