/*
 * Opens a menu for a player who runs the command: the team's own menu if they belong to a team,
 * otherwise the create/join menu. A sender that is not a player gets nothing.
 */
package me.fatih.fteam.command;

import me.fatih.fteam.gui.main.GUI;
import me.fatih.fteam.gui.team.TeamGUI;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(TeamUtils.hasPlayerTeam(p)) {
				new TeamGUI(TeamUtils.getTeamByPlayer(p), p);
			} else {
				new GUI(p);
			}
		}
		
		// Returning true in every case means Bukkit never shows the command's usage text.
		return true;
	}

}
