/*
 * Checks the menu /takım shows a team member. It covers the member lore with its count, exactly
 * one leader and offline members listed, the team K/D, and a leave button for non-owners only. It
 * also covers copying the invite code by right-click and leaving the team. Finally it checks that
 * only the owner reaches settings and can delete the team.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class TeamMenuTest extends StandInTest {

	@Test
	void teamMenuWithOfflineMembers() throws IOException {
		aliTeam("Veli", "Can");
		String out = run("Ali stat PLAYER_KILLS 4", "Veli stat PLAYER_KILLS 2", "Can stat DEATHS 3", "quit Ali", "quit Can", "Veli /takım");
		// Ali and Can are offline, yet all three members are still listed.
		assertTrue(out.contains("[Veli] menu \"Takımım\": 11 Üyeler ( | Üyeler (3/4): |  | - [Lider] Ali • | - Veli • | - Can •)"), out);
		// Splitting on "Lider" gives one more piece than there are matches, so this asserts
		// exactly one leader tag.
		assertEquals(1, out.split("Lider").length - 1, out);
		// 4 + 2 kills over 3 deaths gives 6 / 3 = 2.0, counted even though Ali and Can are
		// offline.
		assertTrue(out.contains("KD : 2.0"), out);
		assertTrue(out.contains("; 18 Takımdan Ayrıl"), out);
		
		out = run("join Ali", "Ali /takım");
		assertFalse(out.contains("Takımdan Ayrıl"), out);
	}
	
	@Test
	void copyCodeAndLeave() throws IOException {
		String code = aliTeam("Veli");
		String out = run("Veli /takım", "Veli click 13");
		// A left click on slot 13 does nothing, so the output still ends with the menu line.
		assertTrue(out.endsWith("Takımdan Ayrıl\n"), out);
		out = run("Veli click 13 right");
		// A right click closes the menu and sends the code as chat text that can be clicked to
		// copy.
		assertEquals("[Veli] menu closed\n[Veli] clickable: Tıkla ve Kopyala! -> " + code + "\n", out);
		
		out = run("Veli /takım", "Veli click 18");
		assertTrue(out.contains("[Veli] [FTeam] Kırmızı takımından ayrıldın."), out);
		assertFalse(teams().contains("Veli"), teams());
	}
	
	@Test
	void settingsAndDelete() throws IOException {
		aliTeam("Veli");
		String out = run("Veli /takım", "Veli click 15");
		assertTrue(out.endsWith("[Veli] menu closed\n[Veli] [FTeam] Bunu sadece takım lideri kullanabilir!\n[Veli] sound BLOCK_ANVIL_BREAK\n"), out);
		
		out = run("Ali /takım", "Ali click 15");
		assertTrue(out.endsWith("[Ali] menu \"Takım Ayarları\": 12 Üye Yönetimi; 14 Takımı Sil\n"), out);
		out = run("Ali click 14");
		assertTrue(out.contains("[Ali] [FTeam] Kırmızı takımını sildin."), out);
		// Deleting the only team leaves an empty teams section.
		assertEquals("teams: {}\n", teams());
	}
	
}
