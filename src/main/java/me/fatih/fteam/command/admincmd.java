/*
 * Runs the admin subcommands of /fteam. reload re-reads the plugin config and then calls
 * Config.reload. list prints one line per team, and limit sets a team's member limit. Each reply
 * is a configured message whose %…% placeholders are filled and whose & codes are coloured before
 * sending. Any other number or shape of arguments returns false.
 */
package me.fatih.fteam.command;

import me.fatih.fteam.api.ChatAPI;
import me.fatih.fteam.config.Config;
import me.fatih.fteam.main.Main;
import me.fatih.fteam.message.Messages;
import me.fatih.fteam.team.Team;
import me.fatih.fteam.team.TeamUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class admincmd implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only ops get here: plugin.yml gives /fteam the permission fteam.admin.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			Main.getInstance().reloadConfig();
			// If Config.reload throws, the confirmation below is never sent.
			Config.reload();
			sender.sendMessage(Messages.getMessage("mesajlar.admin.yeniden_yüklendi"));
			return true;
		} else if(args.length == 1 && args[0].equalsIgnoreCase("list")) {
			// An empty team list is treated like having no teams and gets the no-teams message.
			if(TeamUtils.hasServerTeam() && !TeamUtils.getTeamList().isEmpty()) {
				for(Team team : TeamUtils.getTeamList()) {
					// The template is fetched again for each team, because m holds the previous
					// team's filled-in copy.
					String m = Messages.getMessage("mesajlar.admin.takım_listesi");
					m = m.replace("%takım%", team.getName());
					m = m.replace("%üye%", team.getPlayers().size() + "");
					m = m.replace("%limit%", team.getTeamLimit() + "");
					// For example, Kırmızı with 1 member, limit 6 and code ABC123 becomes "Kırmızı
					// (1/6) - Davet Kodu: ABC123" in the default message.
					m = m.replace("%kod%", TeamUtils.getInviteCode(team));
					sender.sendMessage(ChatAPI.color(m));
				}
			} else {
				sender.sendMessage(Messages.getMessage("mesajlar.admin.takım_yok"));
			}
			return true;
		} else if(args.length == 3 && args[0].equalsIgnoreCase("limit")) {
			if(!TeamUtils.isTeamNameContain(args[1])) {
				sender.sendMessage(Messages.getMessage("mesajlar.hata.böyle_bir_takım_yok"));
				return true;
			}
			int limit;
			try {
				// Any int is accepted, including zero or a negative number; text such as "altı",
				// or a number beyond int range, lands in the catch.
				limit = Integer.parseInt(args[2]);
			} catch (NumberFormatException e) {
				sender.sendMessage(Messages.getMessage("mesajlar.hata.geçersiz_sayı"));
				return true;
			}
			TeamUtils.setPlayerLimit(TeamUtils.getTeam(args[1]), limit);
			String m = Messages.getMessage("mesajlar.admin.limit_değişti");
			// %takım% shows the name as the sender typed it.
			m = m.replace("%takım%", args[1]);
			m = m.replace("%limit%", limit + "");
			sender.sendMessage(ChatAPI.color(m));
			return true;
		}
		
		// The server then shows the usage from plugin.yml.
		return false;
	}

}
