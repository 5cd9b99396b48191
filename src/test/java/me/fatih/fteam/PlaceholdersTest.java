/*
 * Checks the %fteam_…% placeholders for a member whose owner is offline. kd is the team's 6 kills
 * over 3 deaths, 2.0, and a team with no colour gives "yok". A teamless player gets "yok", and the
 * console gets null.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class PlaceholdersTest extends StandInTest {

	@Test
	void placeholders() throws IOException {
		aliTeam("Veli");
		run("join Can");
		String out = run("Veli stat PLAYER_KILLS 6", "Ali stat DEATHS 3", "quit Ali",
				"Veli papi %fteam_name% %fteam_owner% %fteam_limit% %fteam_kd% %fteam_renk%", "Can papi %fteam_name%", "console papi %fteam_name%");
		assertTrue(out.contains("[Veli] papi: Kırmızı Ali 4 2.0 yok"), out);
		assertTrue(out.contains("[Can] papi: yok"), out);
		assertTrue(out.contains("[console] papi: null"), out);
	}
	
}
