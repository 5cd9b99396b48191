// Stand-in for the Bukkit API: the materials that the plug-in uses.
package org.bukkit;

public enum Material {
	AIR, OAK_SIGN, GRAY_STAINED_GLASS_PANE, PLAYER_HEAD
}
