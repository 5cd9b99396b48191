// Stand-in for the Bukkit API: the base of a plug-in's main class, set up by standin.StandInServer
// in place of the server's plug-in loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private File dataFolder;
	private Logger logger;
	private FileConfiguration config;

	// description is the plugin.yml.
	public final void init(File dataFolder, FileConfiguration description) {
		this.dataFolder = dataFolder;
		logger = Logger.getLogger(description.getString("name"));
		for(String name : description.getConfigurationSection("commands").getKeys(false))
			commands.put(name, new PluginCommand(description.getString("commands." + name + ".permission"), description.getString("commands." + name + ".usage")));
	}

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public FileConfiguration getConfig() {
		if(config == null)
			reloadConfig();
		return config;
	}

	// The data folder's config.yml, else the bundled one.
	public void reloadConfig() {
		config = new YamlConfiguration();
		File file = new File(dataFolder, "config.yml");
		try(InputStream bundled = getResource("config.yml")) {
			// Bukkit loads the file and sets the bundled config as its defaults, so missing keys
			// fall back; here the bundled one is used only when no file exists, and never as
			// defaults.
			if(file.exists())
				config.load(file);
			else
				config.loadFromString(new String(bundled.readAllBytes(), StandardCharsets.UTF_8));
		} catch (IOException | InvalidConfigurationException e) {
			logger.severe("Cannot load config.yml: " + e);
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if(file.exists() && !replace)
			return;
		file.getParentFile().mkdirs();
		try(InputStream in = getResource(name)) {
			// A resource that is not bundled fails here with a NullPointerException, where Bukkit
			// throws IllegalArgumentException.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
