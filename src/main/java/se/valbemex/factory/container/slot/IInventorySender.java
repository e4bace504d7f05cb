package se.valbemex.factory.container.slot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;

public interface IInventorySender {

	// Interface fields are static: this list is shared by every sender
	List<IIventoryListner> listners = new ArrayList<>();

	/**
	 * Duplicates are kept, so a listener added twice is notified twice.
	 */
	default void addListner(IIventoryListner il) {
		listners.add(il);
	}

	/**
	 * Every listener hears every sender, so each must filter by inventory.
	 */
	default void tellListners(IInventory inv) {
		for (IIventoryListner l : IInventorySender.listners) {
			l.inventoryUpdated(inv);
		}
	}

}
