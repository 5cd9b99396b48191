// Stand-in for the Bukkit API: a menu's slots, made by Bukkit.createInventory with its title.
package org.bukkit.inventory;

public class Inventory {

	private final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
