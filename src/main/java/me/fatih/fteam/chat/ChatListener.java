/*
 * Relays chat messages that start with the configured team-chat prefix only to the sender's online
 * teammates, instead of to public chat. The prefix is read from config on every message. The text
 * is rebuilt from a configured format, with the team name, the sender's name and the message
 * substituted in.
 */
package me.fatih.fteam.chat;

import java.util.List;

import me.fatih.fteam.main.Main;
import me.fatih.fteam.message.Messages;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		String m = e.getMessage();
		if(m.startsWith(Main.getInstance().getConfig().getString("mesajlar.takım.sohbet_prefix"))) {
			if(TeamUtils.hasPlayerTeam(p)) {
				// Cancelling keeps the message out of normal chat. A player with no team who types
				// the prefix falls through and chats publicly.
				e.setCancelled(true);
				Team team = TeamUtils.getTeamByPlayer(p);
				// Drops only the first character, so a message "#hey" is relayed as "hey".
				String noPlus = m.substring(1);
				String format = Messages.getMessage("mesajlar.takım.sohbet_format");
				format = format.replace("%takım%", team.getName());
				format = format.replace("%player%", p.getName());
				format = format.replace("%mesaj%", noPlus);
				List<OfflinePlayer> members = team.getPlayers();
				for(OfflinePlayer member : members) {
					// Offline members stay in the team list but cannot receive messages, so they
					// are skipped.
					if(member.isOnline()) {
						Player player = member.getPlayer();
						player.sendMessage(format);
					}
				}
			}
		}
	}
	
}
