// Stand-in for the Bukkit API: a player known to the server, online or not.
package org.bukkit;

import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public class OfflinePlayer {

	private final String name;
	private final UUID id;
	private final Map<Statistic, Integer> statistics;

	public OfflinePlayer(String name, UUID id, Map<Statistic, Integer> statistics) {
		this.name = name;
		this.id = id;
		this.statistics = statistics;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean isOnline() {
		return getPlayer() != null;
	}

	public Player getPlayer() {
		return Bukkit.getPlayer(id);
	}

	public int getStatistic(Statistic statistic) {
		return statistics.getOrDefault(statistic, 0);
	}

	public void setStatistic(Statistic statistic, int value) {
		statistics.put(statistic, value);
	}
}
