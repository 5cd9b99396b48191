/*
 * Static helpers that read and write the teams section of teams.yml through Config. Each team
 * lives under teams.<name> with owner (UUID string), name, playerlimit, invitecode, and team and
 * banned as lists of player names. Each write edits the config in memory and then calls
 * Config.save. Lookups build fresh Team objects from the stored keys, so results always reflect
 * the last write.
 */
package me.fatih.fteam.team;

import java.util.ArrayList;
import java.util.List;

import me.fatih.fteam.config.Config;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;

public class TeamUtils {

	public static void createTeam(OfflinePlayer p, String name) {
		String uuid = p.getUniqueId().toString();
		FileConfiguration cfg = Config.get();
		// The owner's name also goes into the team list, so the owner counts toward playerlimit
		// from the start. New teams begin with a limit of 4.
		cfg.set("teams." + name + ".owner", uuid);
		cfg.set("teams." + name + ".name", name);
		cfg.set("teams." + name + ".playerlimit", 4);
		List<String> team = new ArrayList<>();
		team.add(p.getName());
		cfg.set("teams." + name + ".team", team);
		Config.save();
		// The Team is built only after the keys above are set, because its constructor reads the
		// owner key.
		InviteCode.createCode(new Team(name));
	}
		
	public static void deleteTeam(Team team) {
		String name = team.getName();
		FileConfiguration cfg = Config.get();
		
		// Setting the section to null drops the whole subtree, including its members, bans and
		// invite code.
		cfg.set("teams." + name, null);
		Config.save();
	}
	
	public static boolean isTeamNameContain(String name) {
		FileConfiguration cfg = Config.get();
		if(cfg.get("teams." + name) != null)
			return true;
		else
			return false;
	}
	
	public static boolean hasPlayerTeam(OfflinePlayer p) {
		FileConfiguration cfg = Config.get();
		String uuid = p.getUniqueId().toString();
		// Without this check, a file with no teams yet would make getConfigurationSection return
		// null and the loop would fail.
		if(cfg.getConfigurationSection("teams") == null) {
			return false;
		}
		for(String name : cfg.getConfigurationSection("teams").getKeys(false)) {
			List<String> team = cfg.getStringList("teams." + name + ".team");
			// Owners match by UUID and members by name, so a renamed owner is still found.
			if(uuid.equals(cfg.getString("teams." + name + ".owner"))) {
				return true;
			}else if(team.contains(p.getName())) {
				return true;
			}
		}
		return false;
	}
	
	public static void addPlayerToTeam(Team team, OfflinePlayer p) {
		String name = team.getName();
		FileConfiguration cfg = Config.get();
		List<String> l = cfg.getStringList("teams." + name + ".team");
		// Appends without checking for duplicates or the limit; callers test isTeamInPlayerLimit
		// and isBanned first.
		l.add(p.getName());
		cfg.set("teams." + name + ".team", l);
		Config.save();
		
	}
	
	public static void removePlayerFromTeam(Team team, OfflinePlayer target) {
		String name = team.getName();
		FileConfiguration cfg = Config.get();
		List<String> l = cfg.getStringList("teams." + name + ".team");
		Bukkit.broadcastMessage(target.getName());
		// index is an int, so remove deletes by position: the first entry with this name. target must
		// be listed.
		int index = l.indexOf(target.getName());
		Bukkit.broadcastMessage(String.valueOf(index));
		l.remove(index);
		cfg.set("teams." + name + ".team", l);
		Config.save();
	}
	
	/**
	 * True once the member count reaches the stored limit, e.g. 4 of 4 or 5 of 4.
	 */
	public static boolean isTeamInPlayerLimit(Team team) {
		FileConfiguration cfg = Config.get();
		// Compares the member list held by the Team against the limit read fresh from the config.
		List<OfflinePlayer> list = team.getPlayers();
		int limit = cfg.getInt("teams." + team.getName() + ".playerlimit");
		if(list.size() >= limit) {
			return true;
		}else {
			return false;
		}
	}
	
	public static boolean isOwner(OfflinePlayer p, Team team) {
		// Compares references: team.getOwner is null while the owner is offline, so this is true
		// only for the online Player object.
		if(team.getOwner() == p) {
			return true;
		}else {
			return false;
		}
	}
	
	public static void kickTeamMember(OfflinePlayer target, Team team) {
		TeamUtils.removePlayerFromTeam(team, target);
	}
	
	public static void banTeamMember(OfflinePlayer target, Team team) {
		// Kicking comes first, so the target must be a listed member or removePlayerFromTeam fails
		// before the ban is written.
		TeamUtils.kickTeamMember(target, team);
		FileConfiguration cfg = Config.get();
		List<String> list = cfg.getStringList("teams." + team.getName() + ".banned");
		list.add(target.getName());
		cfg.set("teams." + team.getName() + ".banned", list);
		Config.save();
	}
	
	public static boolean isBanned(OfflinePlayer p, Team team) {
		FileConfiguration cfg = Config.get();
		List<String> list = cfg.getStringList("teams." + team.getName() + ".banned");
		if(list.contains(p.getName())) {
			return true;
		}else {
			return false;
		}
	}
	
	public static void unbanPlayer(OfflinePlayer target, Team team) {
		FileConfiguration cfg = Config.get();
		List<String> list = cfg.getStringList("teams." + team.getName() + ".banned");
		// Here remove takes a String, so it deletes the first entry equal to the name, and a name
		// that is not listed leaves the list unchanged.
		list.remove(target.getName());
		cfg.set("teams." + team.getName() + ".banned", list);
		Config.save();
	}
	
	/**
	 * Overwrites the limit, e.g. 6 gives 6 whatever it was before.
	 */
	public static void setPlayerLimit(Team team, int limit) {
		String name = team.getName();
		FileConfiguration cfg = Config.get();
		cfg.set("teams." + name + ".playerlimit", limit);
		Config.save();
	}	
	
	public static Team getTeam(String name) {
		// Nothing is cached: each call rereads the config and needs an owner key under that name.
		return new Team(name);
	}
	
	public static Team getTeamByPlayer(OfflinePlayer p) {
		FileConfiguration cfg = Config.get();
		String uuid = p.getUniqueId().toString();
		// Returns the first team in key order whose owner UUID or member names match, or null.
		// Needs the teams section to exist.
		for(String name : cfg.getConfigurationSection("teams").getKeys(false)) {
			List<String> team = cfg.getStringList("teams." + name + ".team");
			if(uuid.equals(cfg.getString("teams." + name + ".owner"))) {
				return TeamUtils.getTeam(name);
			}else if(team.contains(p.getName())) {
				return TeamUtils.getTeam(name);
			}
		}
		return null;
	}
	
	
	public static String getInviteCode(Team team) {
		return team.getInviteCode();
	}
	
	public static Team getTeamByInviteCode(String code) {
		FileConfiguration cfg = Config.get();
		for(String name : cfg.getConfigurationSection("teams").getKeys(false)) {
			String c = cfg.getString("teams." + name + ".invitecode");
			// Matching ignores case, e.g. "ab12" finds a team stored with "AB12". Teams without a
			// code are skipped.
			if(c != null && c.equalsIgnoreCase(code)) {
				String n = cfg.getString("teams." + name + ".name");
				// Builds the Team from the stored name field, which createTeam sets equal to the
				// key.
				return new Team(n);
			}
		}
		return null;
	}
	
	public static void addPlayerWithInviteCode(OfflinePlayer p,String code) {
		// The code must match a team, otherwise team is null when it reaches addPlayerToTeam.
		Team team = getTeamByInviteCode(code);
		addPlayerToTeam(team, p);
	}
	
	public static List<Team> getTeamList(){
		FileConfiguration cfg = Config.get();
		List<Team> teamList = new ArrayList<>();
		// Builds one Team per key under teams. Expects the section to exist, which is exactly what
		// hasServerTeam tests.
		for(String key : cfg.getConfigurationSection("teams").getKeys(false)) {
			teamList.add(getTeam(key));
		}
		
		return teamList;
	}
	
	public static boolean hasServerTeam() {
		FileConfiguration cfg = Config.get();
		return cfg.getConfigurationSection("teams") != null;
	}
	
}
