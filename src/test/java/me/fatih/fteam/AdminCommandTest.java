/*
 * Drives /fteam through the test server and checks the printed replies and teams.yml. It covers
 * listing with no teams and changing a limit, seen both in the file and in the /takım member
 * count. It also covers listing with the invite code and a reload that picks up a message edited
 * on disk. The error paths tested are an unknown team, a non-number, bare /fteam and a non-op
 * player.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class AdminCommandTest extends StandInTest {

	@Test
	void fteamAsOp() throws IOException {
		String out = run("console /fteam list");
		assertTrue(out.contains("[console] [FTeam] Sunucuda hiç takım yok."), out);
		
		String code = createTeam("Ali", "Kırmızı");
		// Op joins with op rights, which /fteam requires; Ali's /takım afterwards shows the new
		// limit as 1/6.
		out = run("join Op op", "Op /fteam limit Kırmızı 6", "Ali /takım");
		assertTrue(out.contains("[Op] [FTeam] Kırmızı takımının limiti 6 oldu."), out);
		assertTrue(teams().contains("playerlimit: 6"), teams());
		assertTrue(out.contains("Üyeler (1/6):"), out);
		
		out = run("Op /fteam list");
		assertTrue(out.contains("[Op] [FTeam] Kırmızı (1/6) - Davet Kodu: " + code), out);
		
		String config = Files.readString(file("config.yml").toPath());
		// The message is changed in config.yml on disk, so the new text can only appear if reload
		// reads the file again.
		Files.writeString(file("config.yml").toPath(), config.replace("Ayarlar yeniden yüklendi.", "Yenilendi."));
		out = run("Op /fteam reload");
		assertTrue(out.contains("[Op] [FTeam] Yenilendi."), out);
	}
	
	@Test
	void fteamErrors() throws IOException {
		createTeam("Ali", "Kırmızı");
		// Bare /fteam matches no branch, returns false, and so prints the usage line.
		String out = run("join Op op", "Op /fteam limit Mavi 6", "Op /fteam limit Kırmızı altı", "Op /fteam", "Ali /fteam list");
		assertTrue(out.contains("[Op] [FTeam] Böyle bir takım yok!"), out);
		assertTrue(out.contains("[Op] [FTeam] Geçerli bir sayı girin!"), out);
		assertTrue(out.contains("[Op] /fteam reload | list | limit <takım> <sayı>"), out);
		assertTrue(out.contains("[Ali] You do not have permission"), out);
		// The rejected non-number leaves the default limit of 4 in place.
		assertTrue(teams().contains("playerlimit: 4"), teams());
		
		// A teams.yml that can't be read is neither reported as reloaded nor saved over.
		String broken = teams() + "  Mavi: [\n";
		Files.writeString(file("teams.yml").toPath(), broken);
		assertThrows(IllegalStateException.class, () -> run("Op /fteam reload"));
		assertEquals(broken, teams());
	}
	
}
