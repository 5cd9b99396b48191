/*
 * Cancels player-on-player damage when both players have a team and the two team names are equal.
 * Hits that involve a non-player or a teamless player go through.
 */
package me.fatih.fteam.events;

import me.fatih.fteam.team.TeamUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class blockTeamHitEvent implements Listener {
	
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		// Only direct hits count: for a shot, the damager is the projectile and not its shooter,
		// so shots are never cancelled.
		if(e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
			Player damager = (Player) e.getDamager();
			Player target = (Player) e.getEntity();
			// getTeamByPlayer needs a team, so both are checked first.
			if(TeamUtils.hasPlayerTeam(damager) && TeamUtils.hasPlayerTeam(target)) {
				if(TeamUtils.getTeamByPlayer(damager).getName().equals(TeamUtils.getTeamByPlayer(target).getName())) {
					e.setCancelled(true);
				}
			}
		}
	}
	
}
