// Stand-in for the Bukkit API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
	BLOCK_NOTE_BLOCK_PLING, BLOCK_ANVIL_BREAK
}
