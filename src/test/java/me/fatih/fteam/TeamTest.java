/*
 * Checks creating a team by the sign prompt and joining one by invite code. teams.yml must hold
 * the owner's name-based UUID, limit 4 and the member list, and the code must be six characters. A
 * duplicate name and an empty name are refused. Joining is checked with a lower-case code, a wrong
 * code, a banned player, a full team, and a limit lowered below the member count.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class TeamTest extends StandInTest {

	@Test
	void createTeam() throws IOException {
		String code = createTeam("Ali", "Kırmızı");
		String teams = teams();
		// The owner is stored by UUID, here the one built from "OfflinePlayer:" plus the name.
		assertTrue(teams.contains("owner: " + UUID.nameUUIDFromBytes("OfflinePlayer:Ali".getBytes(StandardCharsets.UTF_8))), teams);
		assertTrue(teams.contains("playerlimit: 4\n    team:\n    - Ali\n"), teams);
		assertTrue(code.matches("[A-Z0-9]{6}"), code);
		
		String out = run("join Veli", "Veli /takım", "Veli click 12", "Veli sign Kırmızı");
		assertTrue(out.contains("[Veli] [FTeam] Bu isimde bir takım zaten var!"), out);
		// An empty answer ends with the sign prompt shown again, and teams.yml stays as it was.
		out = run("Veli /takım", "Veli click 12", "Veli sign");
		assertTrue(out.endsWith("aşağıya girin. /  / \n"), out);
		assertEquals(teams, teams());
	}
	
	@Test
	void joinTeamWithCode() throws IOException {
		String code = createTeam("Ali", "Kırmızı");
		run("join Veli", "join Can", "join Deniz", "join Ege", "join Fatih");
		// A lower-case code still matches, so codes are compared regardless of case.
		String out = joinTeam("Veli", code.toLowerCase());
		assertTrue(out.contains("[Veli] [FTeam] Kırmızı takımına katıldın!"), out);
		assertTrue(teams().contains("- Ali\n    - Veli\n"), teams());
		
		out = joinTeam("Can", "YANLIS");
		assertTrue(out.contains("[Can] [FTeam] Bu davet kodu hatalı!"), out);
		
		// Ali bans Veli from the member management menu.
		run("Ali /takım", "Ali click 15", "Ali click 12", "Ali click 12", "Ali click 0");
		out = joinTeam("Veli", code);
		assertTrue(out.contains("[Veli] [FTeam] Bu takımdan yasaklısın!"), out);
		
		// Ali plus Can, Deniz and Ege make four, the default limit, so Fatih is refused.
		joinTeam("Can", code);
		joinTeam("Deniz", code);
		joinTeam("Ege", code);
		out = joinTeam("Fatih", code);
		assertTrue(out.contains("[Fatih] [FTeam] Bu takım dolu!"), out);
		assertFalse(teams().contains("Fatih"), teams());
		
		// A limit below the member count still keeps the team full.
		run("console /fteam limit Kırmızı 3");
		out = joinTeam("Fatih", code);
		assertTrue(out.contains("[Fatih] [FTeam] Bu takım dolu!"), out);
	}
	
}
