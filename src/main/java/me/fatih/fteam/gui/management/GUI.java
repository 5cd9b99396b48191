/*
 * Builds and opens a 27-slot member-management menu titled "Üye Yönetimi". It holds buttons for
 * kicking, banning and unbanning a team member over a gray glass background. The management
 * InventoryClickGUI matches this title and these button names literally, so any change to them
 * here must be repeated there.
 */
package me.fatih.fteam.gui.management;

import me.fatih.fteam.api.CustomHeadAPI;
import me.fatih.fteam.team.Team;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUI {
	
	public GUI(Player p, Team team) {
		
		Inventory inv = Bukkit.createInventory(p, 27, "Üye Yönetimi");
		
		// ITEMS
		
		ItemStack kickTeamMemberItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/bc01b0d683ccb5a3312867a8fab086484955750ed5a8577d54fed18271865b0a", "&dBir Takım Üyesini At");
		ItemStack banTeamMemberItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/3ed1aba73f639f4bc42bd48196c715197be2712c3b962c97ebf9e9ed8efa025", "&cBir Takım Üyesini Yasakla");
		// The unban button uses the same head texture as the ban button, so only its name tells
		// the two apart.
		ItemStack unbanTeamMemberItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/3ed1aba73f639f4bc42bd48196c715197be2712c3b962c97ebf9e9ed8efa025", "&aÜye Yasağını Kaldır");
		
		for(int i = 0; i < 27; i++) {
			inv.setItem(i, new ItemStack(Material.GRAY_STAINED_GLASS_PANE));
		}
		
		inv.setItem(12, banTeamMemberItem);
		inv.setItem(14, kickTeamMemberItem);
		// Slot 21 is in the bottom row, directly below the ban button at slot 12.
		inv.setItem(21, unbanTeamMemberItem);
		
		p.openInventory(inv);
	}

}
