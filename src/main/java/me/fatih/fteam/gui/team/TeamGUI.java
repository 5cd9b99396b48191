/*
 * Builds and opens the "Takımım" menu for one player: 27 gray glass panes with four textured heads
 * on top. Slot 11 lists the members and shows their count against the team's player limit from the
 * config. Slot 13 shows the invite code and the result of KD's getKD. Slot 15 is the settings
 * button, and slot 18 holds the leave button, which the owner does not get. team.InventoryClickGUI
 * matches on these item names, so renaming one changes what that listener sees.
 */
package me.fatih.fteam.gui.team;

import java.util.ArrayList;
import java.util.List;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.api.CustomHeadAPI;
import me.fatih.fteam.config.Config;
import me.fatih.fteam.main.Main;
import me.fatih.fteam.team.KD;
import me.fatih.fteam.team.Team;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TeamGUI {

	public TeamGUI(Team team, Player player) {
		
		Inventory inv = Bukkit.createInventory(player, 27, "Takımım");
		
		// Every slot starts as a glass pane so the menu has no empty gaps; the heads set below
		// overwrite four of them.
		for (int i=0;i<27;i++) 
			inv.setItem(i, new ItemStack(Material.GRAY_STAINED_GLASS_PANE));
		
		FileConfiguration cfg = Config.get();
		String name = team.getName();
		final char bullet = '\u2022';
		
		List<String> lore_members = new ArrayList<>();
		lore_members.add("");
		// Example: 3 players with teams.<name>.playerlimit set to 5 gives "(3/5)".
		lore_members.add("&fÜyeler &7("+team.getPlayers().size()+"/"+cfg.getInt("teams."+name+".playerlimit")+"):");
		lore_members.add("");
		
		String prefix = ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.takım.lider_prefix"));
		
		for (OfflinePlayer offline : team.getPlayers()) {
			
			// Online members end with a green bullet and offline ones with a red bullet; the
			// leader prefix from mesajlar.takım.lider_prefix goes before the owner's name.
			if (offline.isOnline()) {
				
				if (team.getOwner() == offline.getPlayer()) {
					
					lore_members.add("&8- "+prefix+" " + "&7"+ offline.getName() + " &a" + bullet);
				} else {
					
					lore_members.add("&8- " + "&7"+ offline.getName() + " &a" + bullet);
				}
				
			} else {
				
				// getOwner is null while the owner is offline, so the leader is told by UUID here.
				if (team.getOwnerUUID().equals(offline.getUniqueId())) {

					lore_members.add("&8- "+prefix+" " + "&7"+ offline.getName() + " &c" + bullet);
				} else {
					
					lore_members.add("&8- " + "&7"+ offline.getName() + " &c" + bullet);
				}
			}
		}
		
		List<String> lore_code = new ArrayList<>();
		lore_code.add("");
		lore_code.add("&aDavet Kodu &8: &7" + team.getInviteCode());
		
		lore_code.add("");
		
		lore_code.add("&cKD &8: &7" + new KD(team).getKD());
		
		lore_code.add("");
		lore_code.add("&7(Sağ tıklayarak kodu kopyala)");
		
		ItemStack teamStatusItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/a2feba1f305f958476df19ccd893778c6e34aa17e8ffede4133b3a5f344fd8e", "&aTakım", lore_code);
		ItemStack teamMembersItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/a93df5fd98758cc65484ad1e0d447aa67c255f197f95a18c7b4bcefc9d46", "&aÜyeler", lore_members);
		ItemStack teamSettingsItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/faf0c95ceba34c7fe6d33404feb87b4184ccce143978622c1647feaed2b63274", "&7Ayarlar");
		ItemStack teamLeaveItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/3ed1aba73f639f4bc42bd48196c715197be2712c3b962c97ebf9e9ed8efa025", "&cTakımdan Ayrıl");
	
		inv.setItem(13, teamStatusItem);
		inv.setItem(11, teamMembersItem);
		inv.setItem(15, teamSettingsItem);
		
		// The owner is left without a leave button, so slot 18 stays a glass pane for them.
		if (team.getOwner() != player)
			inv.setItem(18, teamLeaveItem);
		
		player.openInventory(inv);
	}
}
