package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TeamMenuTest extends StandInTest {

	@Test
	void teamMenuWithOfflineMembers() throws IOException {
		String code = createTeam("Ali", "Kırmızı");
		run("join Veli", "join Can");
		joinTeam("Veli", code);
		joinTeam("Can", code);
		String out = run("Ali stat PLAYER_KILLS 4", "Veli stat PLAYER_KILLS 2", "Can stat DEATHS 3", "quit Ali", "quit Can", "Veli /takım");
		assertTrue(out.contains("[Veli] menu \"Takımım\": 11 Üyeler ( | Üyeler (3/4): |  | - [Lider] Ali • | - Veli • | - Can •)"), out);
		assertEquals(1, out.split("Lider").length - 1, out);
		assertTrue(out.contains("KD : 2.0"), out);
		assertTrue(out.contains("; 18 Takımdan Ayrıl"), out);
		
		out = run("join Ali", "Ali /takım");
		assertFalse(out.contains("Takımdan Ayrıl"), out);
	}
	
}
