/*
 * Handles clicks in the menus that GUI builds, matching them by the clicked view's title. Clicks
 * there are cancelled so nothing can be taken. Anyone who does not own the clicker's team gets an
 * error message. For the owner, a click on a named player head finds that player from the head's
 * display name, then kicks, bans or unbans them. It then closes the menu and sends a success
 * message with %player% filled in.
 */
package me.fatih.fteam.gui.players;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.message.Messages;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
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
		Player player = (Player) e.getWhoClicked();
		
		// Read from the clicked view, since GUI's title is shared by every owner.
		String title = view.getTitle();
		
		// Only clicks in the three player menus are handled here.
		if (title.equalsIgnoreCase("Oyuncu At") || title.equalsIgnoreCase("Oyuncu Yasakla") || title.equalsIgnoreCase("Yasak Kaldır")) {
			
			// Cancelled before the owner check, so even a rejected click cannot move items out of
			// the menu.
			e.setCancelled(true);
			
			Team team = TeamUtils.getTeamByPlayer(player);
			
			// The team comes from the clicker, not from the menu, so the action applies to the
			// clicker's own team.
			if (!TeamUtils.isOwner(player, team)) {
				
				player.sendMessage(Messages.getMessage("mesajlar.hata.sadece_takım_yöneticisi_kullanabilir"));
				return;
			}
			
			if (title.equalsIgnoreCase("Oyuncu At")) {
				
				// Empty slots and items that are not named player heads fall through with no
				// effect. The display name was set by GUI from the member's name, and the lookup
				// below depends on that.
				if (item != null && item.getType() == Material.PLAYER_HEAD && item.getItemMeta().hasDisplayName()) {
					
					OfflinePlayer target = Bukkit.getOfflinePlayer(item.getItemMeta().getDisplayName());
					TeamUtils.kickTeamMember(target, team);
					
					player.closeInventory();
					String m = Messages.getMessage("mesajlar.başarılı.takımdan_atıldı");
					m = m.replace("%player%", target.getName());
					player.sendMessage(ChatAPI.color(m));
				}
				
			} else if (title.equalsIgnoreCase("Oyuncu Yasakla")) {
				
				if (item != null && item.getType() == Material.PLAYER_HEAD && item.getItemMeta().hasDisplayName()) {
					
					OfflinePlayer target = Bukkit.getOfflinePlayer(item.getItemMeta().getDisplayName());
					TeamUtils.banTeamMember(target, team);
					
					player.closeInventory();
					String m = Messages.getMessage("mesajlar.başarılı.takımdan_yasaklandı");
					m = m.replace("%player%", target.getName());
					player.sendMessage(ChatAPI.color(m));
				}
			} else if (title.equalsIgnoreCase("Yasak Kaldır")) {
				
				if (item != null && item.getType() == Material.PLAYER_HEAD && item.getItemMeta().hasDisplayName()) {
					
					OfflinePlayer target = Bukkit.getOfflinePlayer(item.getItemMeta().getDisplayName());
					TeamUtils.unbanPlayer(target, team);
					
					player.closeInventory();
					String m = Messages.getMessage("mesajlar.başarılı.yasak_kaldırıldı");
					m = m.replace("%player%", target.getName());
					player.sendMessage(ChatAPI.color(m));
				}
			}
		}
	}
}
