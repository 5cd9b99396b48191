/*
 * Keeps one YAML file from the plugin data folder as static state shared by all callers. create
 * must run first: it copies the bundled default file if none exists and then loads it. save, load,
 * get and reload all act on the file and configuration that create set.
 */
package me.fatih.fteam.config;

import java.io.File;
import java.io.IOException;

import me.fatih.fteam.main.Main;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	private static File customConfigFile;
	private static FileConfiguration customConfig;
	
	public static void create(String name) {
		customConfigFile = new File(Main.getInstance().getDataFolder(), name);
		if(!customConfigFile.exists()) {
			customConfigFile.getParentFile().mkdirs();
			// This runs only when the file is missing, so an existing file keeps its contents.
			Main.getInstance().saveResource(name, false);
		}
		customConfig = new YamlConfiguration();
		try {
			customConfig.load(customConfigFile);
		} catch (InvalidConfigurationException | IOException e) {
			// Thrown on, so an unread file is never saved over.
			throw new IllegalStateException(e);
		}
	}
	
	public static void save() {
		try {
			customConfig.save(customConfigFile);
		} catch (IOException e) {
			// A failed save is only logged, so the in-memory changes stay unwritten while the
			// plugin keeps running.
			Main.getInstance().getLogger().warning("Kaydedilemedi, teams.yml");
		}
	}
	
	public static void load() {
		try {
			customConfig.load(customConfigFile);
		} catch (InvalidConfigurationException | IOException e) {
			// Thrown on, so an unread file is never saved over.
			throw new IllegalStateException(e);
		}
	}
	
	public static FileConfiguration get() {
		return customConfig;
	}
	
	public static void reload() {
		// Reads from disk before writing back, so any unsaved in-memory edits are discarded and
		// the file is saved as it was read.
		load();
		save();
	}

}
