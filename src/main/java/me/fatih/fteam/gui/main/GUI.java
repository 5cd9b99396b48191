/*
 * Builds and opens a 27-slot chest menu for a player with no team. Every slot is filled with gray
 * glass, then two custom-head buttons for creating and joining a team are placed. The title, names
 * and lore come from config, and InventoryClickGUI in this package recognises the menu and its
 * buttons by those same config values, so the keys must stay in step.
 */
package me.fatih.fteam.gui.main;

import java.util.List;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.api.CustomHeadAPI;
import me.fatih.fteam.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUI {
	
	public GUI(Player p) {
		
		Inventory gui = Bukkit.createInventory(p, 27, ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.title")));
		
		// Filling every slot first means the buttons set below replace only slots 12 and 14.
		for(int i = 0; i < 27; i++) {
			gui.setItem(i, new ItemStack(Material.GRAY_STAINED_GLASS_PANE));
		}
		
		//--------- BUTONLAR ---------//
		
		//----- 1 TAKIM OLUŞTUR ------//
		
		List<String> lore1 = ChatAPI.colorList(Main.getInstance().getConfig().getStringList("mesajlar.gui.ana_gui.1.lore"));
		ItemStack createTeamItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/19123a068dacfc43964ec886976c4b08875687316fc1eed2711a11d65fa712", ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.1.name")), lore1);
		
		//----- 2 TAKIMA KATIL ------//
		
		List<String> lore2 = ChatAPI.colorList(Main.getInstance().getConfig().getStringList("mesajlar.gui.ana_gui.2.lore"));
		ItemStack joinTeamItem = CustomHeadAPI.makeItemTexture("http://textures.minecraft.net/texture/76cbae7246cc2c6e888587198c7959979666b4f5a4088f24e26e075f140ae6c3", ChatAPI.color(Main.getInstance().getConfig().getString("mesajlar.gui.ana_gui.2.name")), lore2);
		
		// In a 9-wide grid, slots 12 and 14 are the middle row's fourth and sixth columns, on
		// either side of centre slot 13.
		gui.setItem(12, createTeamItem);
		gui.setItem(14, joinTeamItem);
		
		p.openInventory(gui);
	}

}
