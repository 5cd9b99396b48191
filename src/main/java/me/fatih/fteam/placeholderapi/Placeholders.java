/*
 * PlaceholderAPI expansion under the identifier fteam, so %fteam_name%, %fteam_owner%,
 * %fteam_limit% and %fteam_kd% resolve to facts about the requesting player's team. A player with
 * no team, or an unknown key, gets "yok". A null player gets "null".
 */
package me.fatih.fteam.placeholderapi;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.fatih.fteam.team.KD;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Placeholders extends PlaceholderExpansion {
	
	public String getIdentifier() {
		return "fteam";
	}
	
	public String getAuthor() {
		return "PluginAuthor";
	}
	
	public String getVersion() {
		return "1.0.0";
	}
	
	@Override
	public String onPlaceholderRequest(Player p, String params) {
		if(p == null)
			return "null";
		
		// Each branch runs hasPlayerTeam and then getTeamByPlayer, so the teams section is scanned
		// twice per request.
		if(params.equals("name") && TeamUtils.hasPlayerTeam(p)) {
			return TeamUtils.getTeamByPlayer(p).getName();
			
		}else if(params.equals("owner") && TeamUtils.hasPlayerTeam(p)) {
			// By UUID, since getOwner is null while the owner is offline.
			return Bukkit.getOfflinePlayer(TeamUtils.getTeamByPlayer(p).getOwnerUUID()).getName();
			
		}else if(params.equals("limit") && TeamUtils.hasPlayerTeam(p)) {
			return TeamUtils.getTeamByPlayer(p).getTeamLimit() + "";
			
		}else if(params.equals("kd") && TeamUtils.hasPlayerTeam(p)) {
			// A new KD is built on each request, so the value tracks the members' current
			// statistics.
			return new KD(TeamUtils.getTeamByPlayer(p)).getKD() + "";
			
		}else {
			return "yok";
		}
	}
	
}
