/*
 * Builds a 27-slot chest menu for a team owner and opens it to them. The title picks what goes in
 * it: "Oyuncu At" and "Oyuncu Yasakla" list heads of the team's players other than the owner,
 * "Yasak Kaldır" lists heads of banned members, and any other title opens the menu empty. Each
 * build stores its title in a static field that getTitle returns.
 */
package me.fatih.fteam.gui.players;

import java.util.List;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.api.CustomHeadAPI;
import me.fatih.fteam.team.Team;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUI {

	/**
	 * Title of the most recently built menu, shared by all players.
	 */
	private static String lastTitle;
	
	public GUI(Player owner, Team team, String title) {
		
		Inventory inv = Bukkit.createInventory(owner, 27, title);
	
		lastTitle = title;
		
		if (title.equalsIgnoreCase("Oyuncu At") || title.equalsIgnoreCase("Oyuncu Yasakla")) {
			
			List<OfflinePlayer> list = team.getPlayers();
			list.remove(owner);
			
			// Head j goes in slot j, so heads fill the slots from 0 in list order.
			for (int j=0;j<list.size();j++) {
				
				if (list.size() != 0) {
					
					ItemStack head = CustomHeadAPI.makeItemHead(list.get(j), ChatAPI.color(list.get(j).getName()));
					inv.setItem(j, head);
				}
			}
			
		} else if (title.equalsIgnoreCase("Yasak Kaldır")) {
			
			List<OfflinePlayer> list = team.getBannedMembers();
			
			for (int j=0;j<list.size();j++) {
				
				if (list.size() != 0) {
					
					ItemStack head = CustomHeadAPI.makeItemHead(list.get(j), ChatAPI.color(list.get(j).getName()));
					inv.setItem(j, head);
				}
			}
		}
		
		
		owner.openInventory(inv);
	}
	
	public static String getTitle() {
		return lastTitle;
	}
}
