/*
 * Checks the owner's member management menu, reached from /takım through settings (slot 15) and
 * then management (slot 12). It covers kicking a member, banning one, and lifting the ban so that
 * player can rejoin with the invite code.
 */
package me.fatih.fteam;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ManagementTest extends StandInTest {

	/**
	 * Set by the first openManagement call of a test; JUnit makes a new instance for each test, so
	 * each test builds the team once.
	 */
	private String code;
	
	private String openManagement() throws IOException {
		if(code == null) {
			code = aliTeam("Veli", "Can");
		}
		return run("Ali /takım", "Ali click 15", "Ali click 12");
	}
	
	@Test
	void kick() throws IOException {
		String out = openManagement();
		assertTrue(out.endsWith("[Ali] menu \"Üye Yönetimi\": 12 Bir Takım Üyesini Yasakla; 14 Bir Takım Üyesini At; 21 Üye Yasağını Kaldır\n"), out);
		out = run("Ali click 14");
		assertTrue(out.endsWith("[Ali] menu \"Oyuncu At\": 0 Veli; 1 Can\n"), out);
		// Another owner opening the ban menu meanwhile leaves Ali's kick menu as it is.
		createTeam("Deniz", "Mavi");
		// Deniz's second click on 12 opens the ban menu, while Ali's kick menu is still open.
		run("Deniz /takım", "Deniz click 15", "Deniz click 12", "Deniz click 12");
		// Slot 1 is Can, the second entry of the kick list shown above.
		out = run("Ali click 1");
		assertTrue(out.contains("[Ali] [FTeam] Can takımdan atıldı."), out);
		assertFalse(teams().contains("Can"), teams());
	}
	
	@Test
	void banAndUnban() throws IOException {
		openManagement();
		String out = run("Ali click 12", "Ali click 0");
		assertTrue(out.contains("[Ali] [FTeam] Veli takımdan yasaklandı."), out);
		// Veli is gone from the members, leaving Ali and Can in their joining order.
		assertTrue(teams().contains("team:\n    - Ali\n    - Can\n"), teams());
		assertTrue(teams().contains("banned:\n    - Veli\n"), teams());
		
		// The team and the code already exist, so this only reopens the management menu.
		openManagement();
		out = run("Ali click 21");
		assertTrue(out.endsWith("[Ali] menu \"Yasak Kaldır\": 0 Veli\n"), out);
		out = run("Ali click 0");
		assertTrue(out.contains("[Ali] [FTeam] Veli oyuncusunun yasağı kaldırıldı."), out);
		out = joinTeam("Veli", code);
		assertTrue(out.contains("[Veli] [FTeam] Kırmızı takımına katıldın!"), out);
	}
	
}
