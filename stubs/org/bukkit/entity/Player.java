// Stand-in for the Bukkit API: an online player. What the player is shown is printed as
// "[NAME] ...", colour codes stripped.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.Statistic;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player extends OfflinePlayer implements HumanEntity, CommandSender {

	private final Location location;
	private final boolean op;
	private final PrintStream out;
	private InventoryView view;
	private Sign sign;

	public Player(String name, UUID id, Map<Statistic, Integer> statistics, Location location, boolean op, PrintStream out) {
		super(name, id, statistics);
		this.location = location;
		this.op = op;
		this.out = out;
	}

	private void print(String text) {
		out.println("[" + getName() + "] " + ChatColor.stripColor(text));
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	// Ops have every permission; the plug-in's permission is for ops alone.
	@Override
	public boolean hasPermission(String permission) {
		// The permission is ignored and only op counts, whereas Bukkit also grants non-ops any
		// permission whose default is true.
		return op;
	}

	public Location getLocation() {
		// Gives the stored object itself, so changing it moves this player; Bukkit hands out a
		// fresh copy on each call.
		return location;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory);
		List<String> items = new ArrayList<>();
		for(int i = 0; i < inventory.getSize(); i++) {
			ItemStack item = inventory.getItem(i);
			if(item != null && item.getType() != Material.GRAY_STAINED_GLASS_PANE)
				items.add(i + " " + item);
		}
		print("menu \"" + view.getTitle() + "\": " + String.join("; ", items));
		return view;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		if(view != null)
			print("menu closed");
		view = null;
	}

	// The sign takes the screen in place of any menu.
	public void openSign(Sign sign) {
		view = null;
		this.sign = sign;
		print("sign: " + String.join(" / ", sign.getLines()));
	}

	// The sign open on this player's screen, taken once it is done.
	public Sign takeOpenSign() {
		Sign open = sign;
		sign = null;
		return open;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(BaseComponent... components) {
			for(BaseComponent component : components) {
				if(component.getClickEvent() != null)
					print("clickable: " + component.toPlainText() + " -> " + component.getClickEvent().getValue());
				else
					print(component.toPlainText());
			}
		}
	}
}
