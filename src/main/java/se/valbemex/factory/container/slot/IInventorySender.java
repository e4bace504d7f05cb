package se.valbemex.factory.container.slot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;

public interface IInventorySender {

	// Interface fields are static: this list is shared by every sender
	List<IInventoryListener> listeners = new ArrayList<>();

	/**
	 * Duplicates are kept, so a listener added twice is notified twice.
	 */
	default void addListener(IInventoryListener il) {
		listeners.add(il);
	}

	/**
	 * Every listener hears every sender, so each must filter by inventory.
	 */
	default void tellListeners(IInventory inv) {
		for (IInventoryListener l : IInventorySender.listeners) {
			l.inventoryUpdated(inv);
		}
	}

}
