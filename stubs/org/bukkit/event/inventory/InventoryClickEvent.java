// Stand-in for the Bukkit API: a click on a slot of an open menu.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final InventoryView view;
	private final int slot;
	private final ClickType click;

	public InventoryClickEvent(InventoryView view, int slot, ClickType click) {
		this.view = view;
		this.slot = slot;
		this.click = click;
	}

	public InventoryView getView() {
		return view;
	}

	public ItemStack getCurrentItem() {
		// Top menu only; Bukkit's slot numbers also reach the player's inventory below.
		return view.getTopInventory().getItem(slot);
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public ClickType getClick() {
		return click;
	}
}
