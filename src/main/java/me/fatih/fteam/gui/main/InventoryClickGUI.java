/*
 * Handles clicks in the create/join menu and opens sign-input prompts. The menu is recognised by
 * its configured title and the buttons by their configured display names, matching what GUI sets.
 * Each prompt reads the player's input from the sign's third line and checks it before any team
 * change. The callback's boolean return reports to the sign menu whether the input was accepted.
 */
package me.fatih.fteam.gui.main;

import com.google.common.collect.Lists;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.main.Main;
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

/*******************************************/
/**--------- Event Inventory Click --------**/
/*******************************************/
public class InventoryClickGUI implements Listener {
	
	@EventHandler
	public void click(InventoryClickEvent e) {
		Player p = (Player) e.getView().getPlayer();
		InventoryView view = e.getView();
		ItemStack item = e.getCurrentItem();
		// The title comparison ignores case. Every click in this menu is cancelled, so no glass or
		// buttons can be taken out.
		if(view.getTitle().equalsIgnoreCase(ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.title")))) {
			e.setCancelled(true);
			// clicks outside the inventory or on empty slots have no item to match
			if(item == null || !item.hasItemMeta()) {
				return;
			}
			if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.1.name")))) {
				openCreateSignGUI(p);
			} else if(item.getItemMeta().getDisplayName().equalsIgnoreCase(ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.2.name")))) {
				openJoinTeamSignGUI(p);
			}
		}
	}
	
	public static void openCreateSignGUI(Player p) {
		// The two preset lines fill the top of the sign, so the player's typed name is read from
		// index 2.
		Main.signMenuFactory.newMenu(p, Lists.newArrayList("Takım Adını", "aşağıya girin.")).response((player, strings) -> {
			// Empty input returns false without any message to the player.
			if(strings[2].length() > 0) {
				// A taken name sends an error, and no team is created.
				if(!TeamUtils.isTeamNameContain(strings[2])) {
					TeamUtils.createTeam(p, strings[2]);
					p.sendMessage(Messages.getMessage("mesajlar.başarılı.takım_oluşturuldu"));
					p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1, 2);
					return true;
				} else {
					p.sendMessage(Messages.getMessage("mesajlar.hata.böyle_bir_takım_bulunuyor"));
					return false;
				}
			} else {
				return false;
			}
		}).open();
	}
	public static void openJoinTeamSignGUI(Player p) {
		Main.signMenuFactory.newMenu(p, Lists.newArrayList("Takım Kodunu", "aşağıya girin.")).response((player, strings) -> {
			if(strings[2].length() > 0) {
				// The code is looked up once here as a check and again on the next line to fetch
				// the team.
				if(TeamUtils.getTeamByInviteCode(strings[2]) != null) {
					Team team = TeamUtils.getTeamByInviteCode(strings[2]);
					// The checks run in order: a valid code, then not banned, then the team is
					// under its player limit. The player is added only when all three pass, and
					// each failure sends its own message.
					if(!TeamUtils.isBanned(p, team)) {
						if(!TeamUtils.isTeamInPlayerLimit(team)) {
							TeamUtils.addPlayerWithInviteCode(p, strings[2]);
							String m = Messages.getMessage("mesajlar.başarılı.takıma_katıldın");
							m = m.replace("%takım%", team.getName());
							// Colour codes are translated after substitution, so colour codes
							// inside the team name are translated too.
							m = ChatAPI.color(m);
							p.sendMessage(m);
							p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1, 2);
							return true;
						} else {
							p.sendMessage(Messages.getMessage("mesajlar.hata.takım_dolu"));
							return false;
						}
					} else {
						p.sendMessage(Messages.getMessage("mesajlar.hata.bu_takımdan_yasaklısın"));
						p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 2);
						return false;
					}
				} else {
					p.sendMessage(Messages.getMessage("mesajlar.hata.hatalı_davet_kodu"));
					p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 1, 2);
					return false;
				}
			} else {
				return false;
			}
		}).open();
	}

}
