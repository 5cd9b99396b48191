/*
 * Checks team chat. A message starting with + goes, prefixed with the team name, to the online
 * team members only and never to public chat. A plain message still reaches everyone, including a
 * player with no team.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ChatTest extends StandInTest {

	@Test
	void teamChat() throws IOException {
		aliTeam("Veli", "Ege");
		run("join Can");
		String out = run("quit Ege", "Ali chat +merhaba", "Ali chat selam");
		assertTrue(out.contains("[Ali] [Kırmızı] Ali: merhaba"), out);
		assertTrue(out.contains("[Veli] [Kırmızı] Ali: merhaba"), out);
		assertFalse(out.contains("[Can] [Kırmızı]"), out);
		assertFalse(out.contains("<Ali> +merhaba"), out);
		assertTrue(out.contains("[Can] <Ali> selam"), out);
	}
	
}
