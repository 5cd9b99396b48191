/*
 * Checks that Ali's hit on a teammate is cancelled. Hits on a player of another team and on a
 * teamless player still deal damage.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class FriendlyFireTest extends StandInTest {

	@Test
	void hitOnTeammateIsCancelled() throws IOException {
		aliTeam("Veli");
		createTeam("Can", "Mavi");
		run("join Deniz");
		String out = run("Ali hit Veli", "Ali hit Can", "Ali hit Deniz");
		assertTrue(out.contains("[Ali] hits Veli: cancelled"), out);
		assertTrue(out.contains("[Ali] hits Can: damage"), out);
		assertTrue(out.contains("[Ali] hits Deniz: damage"), out);
	}
	
}
