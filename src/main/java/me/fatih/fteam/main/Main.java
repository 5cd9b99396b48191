/*
 * Plugin entry point that wires the team system into the server. Bukkit calls the constructor
 * first, which stores the static instance that other classes reach through getInstance. It then
 * calls onEnable, which sets up the sign menu factory, the teams.yml store and the default config.
 * Next it binds the two commands and registers the GUI click, chat and hit listeners. Last it
 * registers the PlaceholderAPI expansion.
 */
package me.fatih.fteam.main;

import me.fatih.fteam.api.SignMenuFactory;
import me.fatih.fteam.chat.ChatListener;
import me.fatih.fteam.command.admincmd;
import me.fatih.fteam.command.cmd;
import me.fatih.fteam.config.Config;
import me.fatih.fteam.events.blockTeamHitEvent;
import me.fatih.fteam.gui.main.InventoryClickGUI;
import me.fatih.fteam.placeholderapi.Placeholders;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static SignMenuFactory signMenuFactory;
	private static Main instance;
	
	public void onEnable() {
		
		signMenuFactory = new SignMenuFactory(this);
		Config.create("teams.yml");
		// Copying defaults and then saving writes the bundled config.yml only when none exists
		// yet, so the message paths are there for Messages.
		this.getConfig().options().copyDefaults(true);
		this.saveDefaultConfig();
		
		getCommand("tak\u0131m").setExecutor(new cmd());
		getCommand("fteam").setExecutor(new admincmd());
		
		getServer().getPluginManager().registerEvents(new InventoryClickGUI(), this);
		getServer().getPluginManager().registerEvents(new me.fatih.fteam.gui.team.InventoryClickGUI(), this);
		getServer().getPluginManager().registerEvents(new me.fatih.fteam.gui.players.InventoryClickGUI(), this);
		getServer().getPluginManager().registerEvents(new me.fatih.fteam.gui.management.InventoryClickGUI(), this);
		getServer().getPluginManager().registerEvents(new me.fatih.fteam.gui.teamoptions.InventoryClickGUI(), this);
		getServer().getPluginManager().registerEvents(new ChatListener(), this);
		getServer().getPluginManager().registerEvents(new blockTeamHitEvent(), this);
		new Placeholders().register();
		
	}
	
	 public static SignMenuFactory getSignMenuFactory()
	    {
	        return signMenuFactory;
	    }
	
	 /**
	  * Runs before onEnable, so getInstance already works while listeners and commands are being
	  * set up.
	  */
	 public Main()
	    {
	        instance = this;
	    }

	    public static Main getInstance()
	    {
	        return instance;
        }	    
	
}
