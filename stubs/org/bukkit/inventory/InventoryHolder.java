// Stand-in for the Bukkit API: who a menu belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
