// Stand-in for the Bukkit API: one block of a world, with the text it holds when it is a sign.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	private Material type = Material.AIR;
	String[] lines = {"", "", "", ""};

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		lines = new String[] {"", "", "", ""};
	}

	public BlockState getState() {
		return type == Material.OAK_SIGN ? new Sign(this) : new BlockState(this);
	}
}
