/*
 * Handles clicks in the "Takımım" menu that TeamGUI opens, cancelling each one so items stay put.
 * Items are told apart by their colored display name. "&7Ayarlar" opens TeamOptionsGUI for the
 * team owner and warns anyone else. "&cTakımdan Ayrıl" removes the clicker from the team. A right
 * click on "&aTakım" closes the menu and sends a chat line whose click puts the team's invite code
 * into the chat box.
 */
package me.fatih.fteam.gui.team;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.gui.teamoptions.TeamOptionsGUI;
import me.fatih.fteam.message.Messages;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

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
		
		if (view.getTitle().equalsIgnoreCase("Takımım")) {
			
			e.setCancelled(true);
			
			Team team = TeamUtils.getTeamByPlayer(player);
			
			// empty slots have no item or meta to compare
			if (item == null || item.getItemMeta() == null)
				return;
			
			if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&7Ayarlar"))) {
				
				if (TeamUtils.isOwner(player, team))
					new TeamOptionsGUI(player, team);
				else {
					
					player.closeInventory();
					player.sendMessage(Messages.getMessage("mesajlar.hata.sadece_takım_yöneticisi_kullanabilir"));
					// Plays an anvil sound at the player's location, alongside the error message,
					// for a non-owner.
					player.playSound(player.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1F, 2F);
				}
				
			} else if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&cTakımdan Ayrıl"))) {
				
				player.closeInventory();
				TeamUtils.removePlayerFromTeam(team, player);
				
				String m = Messages.getMessage("mesajlar.başarılı.takımdan_ayrıldın");
				// The name is read after removal from the Team object fetched before it, so the
				// message can still name the team the player left.
				m = m.replace("%takım%", team.getName());
				m = ChatAPI.color(m);
				player.sendMessage(m);
			} else if (item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color("&aTakım"))) {
				
				if (e.getClick().isRightClick()) {
					
					player.closeInventory();
					TextComponent msg = new TextComponent(ChatAPI.color("&7Tıkla ve Kopyala!"));
					// SUGGEST_COMMAND puts the code into the player's chat input instead of
					// running it, so they can copy it.
					msg.setClickEvent(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, TeamUtils.getTeamByPlayer(player).getInviteCode()));
					player.spigot().sendMessage(msg);
				}
			}
		}
	}
	
}
