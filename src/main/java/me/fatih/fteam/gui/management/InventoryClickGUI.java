/*
 * Dispatches clicks in the member-management menu. Each button opens the players GUI for the
 * clicker's team, with a string naming the action: kick, ban or unban. The title and button names
 * are matched against the same literals the management GUI uses, after colour translation.
 */
package me.fatih.fteam.gui.management;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickGUI implements Listener {
	
	@EventHandler
	public void click(InventoryClickEvent e) {
		
		InventoryView view = e.getView();
		ItemStack item = e.getCurrentItem();
		Player p = (Player) e.getWhoClicked();
		
		// Matched by the literal title, so every click in any menu with this title is cancelled.
		if(view.getTitle().equalsIgnoreCase("Üye Yönetimi")) {
			e.setCancelled(true);
			
			// clicks outside the inventory or on empty slots have no item to match
			if(item == null || !item.hasItemMeta()) {
				return;
			}
			
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&dBir Takım Üyesini At"))) {
				// The team is looked up from the clicking player, not carried over from the menu
				// that opened this one. The three branches differ only in the string passed to the
				// players GUI.
				Team team = TeamUtils.getTeamByPlayer(p);
				new me.fatih.fteam.gui.players.GUI(p, team, "Oyuncu At");
			} else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&cBir Takım Üyesini Yasakla"))) {
				Team team = TeamUtils.getTeamByPlayer(p);
				new me.fatih.fteam.gui.players.GUI(p, team, "Oyuncu Yasakla");
			} else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&aÜye Yasağını Kaldır"))) {
				Team team = TeamUtils.getTeamByPlayer(p);
				new me.fatih.fteam.gui.players.GUI(p, team, "Yasak Kaldır");
			}
			
		}
		
	}

}
