/*
 * Builds and opens the 27-slot "Takım Ayarları" menu for a team owner, with gray glass panes
 * everywhere except the member management head in slot 12 and the delete head in slot 14.
 * teamoptions.InventoryClickGUI matches on the display names set here.
 */
package me.fatih.fteam.gui.teamoptions;

import me.fatih.fteam.api.CustomHeadAPI;
import me.fatih.fteam.team.Team;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TeamOptionsGUI {

	public TeamOptionsGUI(Player owner, Team team) {
		
		Inventory inv = Bukkit.createInventory(owner, 27, "Takım Ayarları");
		
		for (int i=0;i<27;i++)
			inv.setItem(i, new ItemStack(Material.GRAY_STAINED_GLASS_PANE));
		
		ItemStack deleteTeamItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/f32c1472a7bc6975ded7c0c51696959b89af61b75ae954cc4036bc384b3b8301", "&cTakımı Sil");
		ItemStack teamMemberItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/3ed1aba73f639f4bc42bd48196c715197be2712c3b962c97ebf9e9ed8efa025", "&aÜye Yönetimi");
		
		inv.setItem(14, deleteTeamItem);
		inv.setItem(12, teamMemberItem);
		
		owner.openInventory(inv);
	}
}
