/*
 * Checks start-up. Both data files are written, and /takım shows a teamless player the main menu
 * with create (slot 12) and join (slot 14). A teams.yml that cannot be parsed stops start-up with
 * an IllegalStateException and is left as it was.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.StandInServer;

class StartTest extends StandInTest {

	@Test
	void startWritesFilesAndTakimOpensMainMenu() {
		assertTrue(file("teams.yml").exists());
		assertTrue(file("config.yml").exists());
		String out = run("join Ali", "Ali /takım");
		assertTrue(out.contains("[Ali] menu \"Takım Menüsü\": 12 Takım Oluştur"), out);
		assertTrue(out.contains("; 14 Takıma Katıl"), out);
	}
	
	@Test
	void startWithUnreadableTeamsKeepsTheFile() throws IOException {
		createTeam("Ali", "Kırmızı");
		// Appending an unclosed flow list under the teams section makes the YAML unparsable.
		String broken = teams() + "  Mavi: [\n";
		Files.writeString(file("teams.yml").toPath(), broken);
		assertThrows(IllegalStateException.class, () -> new StandInServer(folder, System.out));
		assertEquals(broken, teams());
	}
	
}
