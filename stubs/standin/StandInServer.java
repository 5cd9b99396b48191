// Stand-in for the Minecraft server (Spigot): not the real host. It loads the plug-in from
// plugin.yml, starts it and runs typed lines (see README), printing what players are shown.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Map<String, OfflinePlayer> known = new HashMap<>();
	private final Map<String, Map<Statistic, Integer>> statistics = new HashMap<>();
	private final JavaPlugin plugin;
	private int joins;

	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println("[console] " + ChatColor.stripColor(message));
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public StandInServer(File folder, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		YamlConfiguration description = new YamlConfiguration();
		description.loadFromString(new String(getClass().getClassLoader().getResourceAsStream("plugin.yml").readAllBytes(), StandardCharsets.UTF_8));
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.getString("name")), description);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
		StandInServer server = new StandInServer(new File("target/server"), out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
	}

	public void run(String line) {
		String[] w = line.trim().split(" ", 3);
		String rest = w.length > 2 ? w[2] : "";
		if(w[0].equals("join")) {
			// Each player stands on a block of its own; the server remembers who was here.
			getOfflinePlayer(w[1]);
			// No join event is fired, where a real server fires PlayerJoinEvent.
			online.put(w[1], new Player(w[1], uuid(w[1]), statistics(w[1]), new Location(world, joins++, 64, 0), rest.equals("op"), out));
			return;
		} else if(w[0].equals("quit")) {
			// No quit event is fired, unlike a real server's PlayerQuitEvent.
			online.remove(w[1]);
			return;
		} else if(w.length > 1 && w[1].equals("stat")) {
			String[] a = rest.split(" ");
			getOfflinePlayer(w[0]).setStatistic(Statistic.valueOf(a[0]), Integer.parseInt(a[1]));
			return;
		}
		Player p = online.get(w[0]);
		CommandSender sender = w[0].equals("console") ? console : p;
		if(sender == null || w.length < 2) {
			out.println("[stand-in] not understood: " + line);
		} else if(w[1].startsWith("/")) {
			String label = w[1].substring(1);
			PluginCommand command = plugin.getCommand(label);
			if(command == null)
				sender.sendMessage("Unknown command.");
			else
				command.execute(sender, label, rest.isEmpty() ? new String[0] : rest.split(" "));
		} else if(w[1].equals("papi")) {
			out.println("[" + w[0] + "] papi: " + PlaceholderAPI.setPlaceholders(p, rest));
		} else if(p == null) {
			out.println("[stand-in] not understood: " + line);
		} else if(w[1].equals("click")) {
			click(p, Integer.parseInt(rest.split(" ")[0]), rest.endsWith("right"));
		} else if(w[1].equals("sign")) {
			Sign sign = p.takeOpenSign();
			if(sign == null) {
				out.println("[stand-in] no sign open for " + p.getName());
				return;
			}
			String[] lines = sign.getLines();
			// Only the third line takes the typed text and the others keep the sign's lines, while
			// on a real server the player may edit all four.
			lines[2] = rest;
			pluginManager.callEvent(new SignChangeEvent(sign.getBlock(), p, lines));
		} else if(w[1].equals("chat")) {
			AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, rest);
			// Called on the thread reading input; Bukkit usually fires this event from a chat
			// thread apart from the main one.
			pluginManager.callEvent(e);
			if(!e.isCancelled())
				for(Player q : online.values())
					q.sendMessage("<" + p.getName() + "> " + rest);
		} else if(w[1].equals("hit")) {
			// A name that is not online gives a null entity, which a Bukkit event never carries.
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(p, online.get(rest));
			pluginManager.callEvent(e);
			out.println("[" + p.getName() + "] hits " + rest + ": " + (e.isCancelled() ? "cancelled" : "damage"));
		} else {
			out.println("[stand-in] not understood: " + line);
		}
	}

	private void click(Player p, int slot, boolean right) {
		InventoryView view = p.getOpenInventory();
		if(view == null) {
			out.println("[stand-in] no menu open for " + p.getName());
			return;
		}
		ItemStack item = view.getTopInventory().getItem(slot);
		InventoryClickEvent e = new InventoryClickEvent(view, slot, right ? ClickType.RIGHT : ClickType.LEFT);
		pluginManager.callEvent(e);
		if(!e.isCancelled() && item != null) {
			// On a real server an uncancelled click moves the item to the cursor; here it simply
			// leaves the slot.
			view.getTopInventory().setItem(slot, null);
			out.println("[" + p.getName() + "] takes " + ChatColor.stripColor(item.toString()));
		}
	}

	// As an offline-mode server makes it.
	private static UUID uuid(String name) {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	private Map<Statistic, Integer> statistics(String name) {
		return statistics.computeIfAbsent(name, n -> new EnumMap<>(Statistic.class));
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Player getPlayer(UUID id) {
		for(Player p : online.values())
			if(p.getUniqueId().equals(id))
				return p;
		return null;
	}

	// The online player itself while online, else the same record for the same name.
	@Override
	public OfflinePlayer getOfflinePlayer(String name) {
		if(online.containsKey(name))
			return online.get(name);
		return known.computeIfAbsent(name, n -> new OfflinePlayer(n, uuid(n), statistics(n)));
	}

	// A player who was never here has no name.
	@Override
	public OfflinePlayer getOfflinePlayer(UUID id) {
		if(getPlayer(id) != null)
			return getPlayer(id);
		for(OfflinePlayer p : known.values())
			if(p.getUniqueId().equals(id))
				return p;
		return new OfflinePlayer(null, id, new EnumMap<>(Statistic.class));
	}

	@Override
	public int broadcastMessage(String message) {
		out.println("[broadcast] " + ChatColor.stripColor(message));
		return online.size();
	}
}
