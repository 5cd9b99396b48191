/*
 * Reads a message from the main config, swaps %prefix% for the value at mesajlar.prefix and
 * applies ChatAPI colouring.
 */
package me.fatih.fteam.message;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.main.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class Messages {

	public static String getMessage(String path) {
		FileConfiguration cfg = Main.getInstance().getConfig();
		String prefix = cfg.getString("mesajlar.prefix");
		String m = cfg.getString(path);
		// The path must exist: getString would give null and replace would throw.
		m = m.replace("%prefix%", prefix);
		m = ChatAPI.color(m);
		return m;
	}
	
}
