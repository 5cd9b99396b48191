/*
 * Generates a random six-character code from the 36 uppercase letters and digits. It stores the
 * code under teams.<name>.invitecode and saves the team data at once.
 */
package me.fatih.fteam.team;

import java.util.Random;

import me.fatih.fteam.config.Config;

import org.bukkit.configuration.file.FileConfiguration;

public class InviteCode {

	private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random random = new Random();
	
	/**
	 * Six letters and digits, so the code fits on one sign line.
	 */
	public static void createCode(Team team) {
		StringBuilder code = new StringBuilder();
		for(int i = 0; i < 6; i++) {
			code.append(CHARS.charAt(random.nextInt(CHARS.length())));
		}
		FileConfiguration cfg = Config.get();
		// Replaces any earlier code of the team.
		cfg.set("teams." + team.getName() + ".invitecode", code.toString());
		Config.save();
	}
	
}
