// WTHIT stand-in: an item icon
package mcp.mobius.waila.api.component;

import net.minecraft.world.item.ItemStack;

public record ItemComponent(ItemStack stack) {
	public String toString() { return "[" + stack + "]"; }
}
