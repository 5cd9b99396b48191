package me.fatih.fteam.team;

import java.util.List;

import org.bukkit.OfflinePlayer;
import org.bukkit.Statistic;

public class KD {
	
	/**
	 * These are static, so each new KD overwrites them. The value is fixed at construction.
	 */
	private static List<OfflinePlayer> players;
	private static double KD;
	private static Team tm;
	
	public KD(Team team) {
		players = team.getPlayers();
		tm = team;
		KD = getTeamKD();
	}
	
	/**
	 * Summed kills over summed deaths, e.g. 6 kills and 3 deaths give 2.0, 0 and 0 give 0, and
	 * kills with no deaths give the kills.
	 */
	private static double getTeamKD() {
		double totalKill = 0;
		double totalDeath = 0;
		
		for(OfflinePlayer p : players) {
			// Read from the OfflinePlayer, so offline members count too.
			totalDeath = totalDeath + p.getStatistic(Statistic.DEATHS);
			totalKill = totalKill + p.getStatistic(Statistic.PLAYER_KILLS);
		}
		
		double kd;
		if(totalDeath == 0 && totalKill == 0)
			kd = 0;
		else
			kd = totalKill/Math.max(totalDeath, 1);
		
		return kd;
	}
	
	public double getKD() {
		return KD;
	}
	
}
