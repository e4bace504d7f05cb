/*
 * Single callback that IInventorySender.tellListeners invokes with an updated IInventory.
 */
package se.valbemex.factory.container.slot;

import net.minecraft.inventory.IInventory;

public interface IInventoryListener {

	void inventoryUpdated(IInventory inv);

}
