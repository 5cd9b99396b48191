// Stand-in for the Bukkit API: a sign's state; update writes its lines to the block.
package org.bukkit.block;

public class Sign extends BlockState {

	private final String[] lines;

	Sign(Block block) {
		super(block);
		lines = block.lines.clone();
	}

	public String[] getLines() {
		return lines.clone();
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	public boolean update() {
		getBlock().lines = lines.clone();
		return true;
	}
}
