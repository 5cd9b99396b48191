/*
 * Handles clicks in the "Takım Ayarları" menu from TeamOptionsGUI, cancelling each one. Only the
 * owner of the clicker's team can act. "&cTakımı Sil" deletes the team, closes the menu, sends a
 * message naming the team and plays a pling sound. "&aÜye Yönetimi" opens the management GUI.
 * Anyone else gets an error message.
 */
package me.fatih.fteam.gui.teamoptions;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.gui.management.GUI;
import me.fatih.fteam.message.Messages;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.Sound;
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
		
		if (view.getTitle().equalsIgnoreCase("Takım Ayarları")) {
			
			e.setCancelled(true);
			
			Team team = TeamUtils.getTeamByPlayer(player);
			
			// The owner check comes before the empty-slot check, so a non-owner gets the error
			// even when clicking an empty slot.
			if (TeamUtils.isOwner(player, team)) {
				
				// empty slots have no item or meta to compare
				if (item == null || item.getItemMeta() == null)
					return;
				
				if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&cTakımı Sil"))) {
					
					TeamUtils.deleteTeam(team);
					
					player.closeInventory();
					
					String m = Messages.getMessage("mesajlar.başarılı.takımı_sildin");
					// The name comes from the Team object held from before deleteTeam, so the
					// message can still name the deleted team.
					m = m.replace("%takım%", team.getName());
					m = ChatAPI.color(m);
					player.sendMessage(m);
					
					player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1F, 2F);
				}else if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&aÜye Yönetimi"))) {
					
					team = TeamUtils.getTeamByPlayer(player);
					new GUI(player, team);
				}
			} else {
				
				player.sendMessage(Messages.getMessage("mesajlar.hata.sadece_takım_yöneticisi_kullanabilir"));
			}
		}
	}
	
}
