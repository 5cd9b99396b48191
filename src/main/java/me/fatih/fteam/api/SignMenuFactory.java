/*
 * Collects text from a player through a sign editor. newMenu builds a Menu, and response stores
 * the callback. open turns the block at the player's feet into an oak sign holding the prompt
 * lines and opens its editor. It also records the menu in inputs under that player. The
 * SignChangeEvent handler finds that entry for the same player and block, cancels the edit, drops
 * the entry and restores the old block type. It then calls the callback with the typed lines.
 * response must be set before the player finishes, because the handler calls it directly.
 */
package me.fatih.fteam.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.Plugin;

/**
 * Asks a player for text on a sign put where the player stands; the block is put back once the
 * player is done.
 */
public class SignMenuFactory implements Listener {

	private final Map<Player, Menu> inputs = new HashMap<>();
	
	public SignMenuFactory(Plugin plugin) {
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	public Menu newMenu(Player p, List<String> lines) {
		return new Menu(p, lines);
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		Menu menu = inputs.get(e.getPlayer());
		// Edits by a player with no open menu, or on any other block, are left to the server.
		if(menu == null || e.getBlock() != menu.block)
			return;
		e.setCancelled(true);
		// The entry is removed before the callback runs, so the callback can open a new menu for
		// the same player without it being wiped.
		inputs.remove(e.getPlayer());
		menu.block.setType(menu.oldType);
		// The response gets all four lines; the answer is on the third.
		menu.response.test(e.getPlayer(), e.getLines());
	}
	
	public class Menu {
		
		private final Player p;
		private final List<String> lines;
		private BiPredicate<Player, String[]> response;
		private Block block;
		private Material oldType;
		
		private Menu(Player p, List<String> lines) {
			this.p = p;
			this.lines = lines;
		}
		
		public Menu response(BiPredicate<Player, String[]> response) {
			this.response = response;
			return this;
		}
		
		public void open() {
			// Whatever block the player stands in is overwritten; only its type is kept, in
			// oldType, for restoring.
			block = p.getLocation().getBlock();
			oldType = block.getType();
			block.setType(Material.OAK_SIGN);
			Sign sign = (Sign) block.getState();
			// A sign has four line slots, so lines may hold at most four entries.
			for(int i = 0; i < lines.size(); i++) {
				sign.setLine(i, lines.get(i));
			}
			sign.update();
			inputs.put(p, this);
			p.openSign(sign);
		}
	}
	
}
