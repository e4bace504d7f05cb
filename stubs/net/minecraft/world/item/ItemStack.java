// Minecraft stand-in: an item's name and a count
package net.minecraft.world.item;

import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack("air", 0);
	public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_STREAM_CODEC = StreamCodec.of((buf, stacks) -> {
		buf.writeInt(stacks.size());
		stacks.forEach(stack -> buf.writeUtf(stack.item).writeInt(stack.count));
	}, buf -> IntStream.range(0, buf.readInt()).mapToObj(i -> new ItemStack(buf.readUtf(), buf.readInt())).toList());
	private final String item;
	private int count;

	public ItemStack(String item, int count) {
		this.item = item;
		this.count = count;
	}

	/**
	 * The count alone decides; Minecraft also counts air as empty.
	 */
	public boolean isEmpty() { return count <= 0; }
	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }
	/**
	 * Fixed at 64; Minecraft uses each item's own limit, such as 16 or 1.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack copy() { return new ItemStack(item, count); }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public Component getHoverName() { return Component.literal(item); }
	public String toString() { return count + " " + item; }

	public ItemStack split(int amount) {
		ItemStack taken = new ItemStack(item, Math.min(amount, count));
		count -= taken.count;
		return taken;
	}

	public static boolean isSameItem(ItemStack a, ItemStack b) {
		return a.isEmpty() == b.isEmpty() && (a.isEmpty() || a.item.equals(b.item));
	}
}
