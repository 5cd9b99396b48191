// Stand-in for the Bukkit API: how a menu slot was clicked.
package org.bukkit.event.inventory;

public enum ClickType {
	LEFT, RIGHT;

	public boolean isRightClick() {
		return this == RIGHT;
	}
}
