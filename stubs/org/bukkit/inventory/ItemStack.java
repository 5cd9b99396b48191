// Stand-in for the Bukkit API: an item; toString gives its name and lore as the stand-in prints them.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		if(meta != null)
			return meta;
		return type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		ItemMeta m = getItemMeta();
		String text = m.hasDisplayName() ? m.getDisplayName() : type.name();
		return m.getLore().isEmpty() ? text : text + " (" + String.join(" | ", m.getLore()) + ")";
	}
}
