// Stand-in for the Bukkit API: an entity that opens menus.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends Entity, InventoryHolder {
}
