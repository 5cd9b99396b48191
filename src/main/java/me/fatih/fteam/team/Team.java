/*
 * Read-only snapshot of one team, loaded from the teams section of teams.yml under its name key.
 * The owner comes in as a UUID. Members and banned players are stored as names and resolved to
 * OfflinePlayer objects. Later writes through TeamUtils change the config but not an existing Team
 * object, so a fresh one must be built to see them.
 */
package me.fatih.fteam.team;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.fatih.fteam.config.Config;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Team {

	/**
	 * Set by Bukkit.getPlayer, so it is null whenever the owner is not online.
	 */
	private Player owner;
	private UUID uuid;
	private List<OfflinePlayer> team;
	private String teamname;
	private String invitecode;
	private List<OfflinePlayer> bannedMembers;
	private int limit;
	private double KD;
	
	public Team(String name) {
		
		FileConfiguration cfg = Config.get();
		// The owner key must hold a valid UUID string, or fromString throws and no Team is built.
		UUID uuid = UUID.fromString(cfg.getString("teams." + name + ".owner"));
		
		teamname = name;
		invitecode = cfg.getString("teams." + name + ".invitecode");
		owner = Bukkit.getPlayer(uuid);
		this.uuid = uuid;

		List<OfflinePlayer> bannedMembers = new ArrayList<>();
		List<String> bannedMembersNames = cfg.getStringList("teams." + name + ".banned");
		for(String banned : bannedMembersNames) {
			// Name lookups, so a listed player who later renames no longer matches.
			bannedMembers.add(Bukkit.getOfflinePlayer(banned));
		}
		this.bannedMembers = bannedMembers;
		
		List<OfflinePlayer> list = new ArrayList<>();
		List<String> memberNames = cfg.getStringList("teams." + name + ".team");
		for(String memberName : memberNames) {		
			list.add(Bukkit.getOfflinePlayer(memberName));
		}
		// getInt gives 0 when playerlimit is absent.
		limit = cfg.getInt("teams." + name + ".playerlimit");
		this.team = list;
	}

    public List<OfflinePlayer> getPlayers(){
        return team;
    }
    
    public Player getOwner(){
        return owner;
    }
    
    public UUID getOwnerUUID(){
        return uuid;
    }
    
    public String getName(){
        return teamname;
    }
    
    public String getInviteCode(){
        return invitecode;
    }
    
    public List<OfflinePlayer> getBannedMembers(){
    	return bannedMembers;
    }
    
    public int getTeamLimit(){
    	return limit;
    }
}
