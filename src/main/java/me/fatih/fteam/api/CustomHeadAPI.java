/*
 * Builds player-head items in two ways. One gets its skin from a texture URL under a fresh random
 * profile, and its name and lore are coloured. The other shows a given player's own head, and its
 * name is used as given.
 */
package me.fatih.fteam.api;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;
import org.bukkit.profile.PlayerTextures;

public class CustomHeadAPI {

	/**
	 * A head with the skin at url. Name and lore may hold & codes; they are coloured here.
	 */
	public static ItemStack makeItemTexture(String url, String name, List<String> lore) {
		ItemStack item = new ItemStack(Material.PLAYER_HEAD);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		// A random UUID gives each item its own profile, so the head is tied to no real player.
		PlayerProfile profile = Bukkit.createPlayerProfile(UUID.randomUUID());
		PlayerTextures textures = profile.getTextures();
		// If the URL is malformed, the stack trace is printed and the head is still built, with no
		// skin set.
		try {
			textures.setSkin(new URL(url));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		profile.setTextures(textures);
		meta.setOwnerProfile(profile);
		meta.setDisplayName(ChatAPI.color(name));
		meta.setLore(ChatAPI.colorList(lore));
		// getItemMeta hands out a copy, so the meta's changes reach the item only when it is set
		// back here.
		item.setItemMeta(meta);
		return item;
	}
	
	public static ItemStack makeItemTexture(String url, String name) {
		// With no lore given, an empty list is passed, so the item gets an empty lore.
		return makeItemTexture(url, name, new ArrayList<>());
	}
	
	public static ItemStack makeItemHead(OfflinePlayer p, String name) {
		ItemStack item = new ItemStack(Material.PLAYER_HEAD);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwningPlayer(p);
		// Unlike makeItemTexture, & codes in this name are not translated.
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}
	
}
