package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest extends StandInTest {

	@Test
	void startWritesFilesAndTakimOpensMainMenu() {
		assertTrue(file("teams.yml").exists());
		assertTrue(file("config.yml").exists());
		String out = run("join Ali", "Ali /takım");
		assertTrue(out.contains("[Ali] menu \"Takım Menüsü\": 12 Takım Oluştur"), out);
		assertTrue(out.contains("; 14 Takıma Katıl"), out);
	}
	
}
