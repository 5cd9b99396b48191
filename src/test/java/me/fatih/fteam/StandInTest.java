package me.fatih.fteam;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * Starts the plug-in in the stand-in server, in a folder of its own for each test.
 */
abstract class StandInTest {

	@TempDir
	File folder;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private StandInServer server;
	
	@BeforeEach
	void start() throws Exception {
		server = new StandInServer(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
	}
	
	/**
	 * Runs the lines and gives what they printed.
	 */
	String run(String... lines) {
		printed.reset();
		for(String line : lines) {
			server.run(line);
		}
		return printed.toString(StandardCharsets.UTF_8);
	}
	
	File file(String name) {
		return new File(folder, "plugins/FTeam/" + name);
	}
	
	String teams() throws IOException {
		return Files.readString(file("teams.yml").toPath());
	}
	
	/**
	 * owner comes online and creates the team from the main menu; gives its invite code.
	 */
	String createTeam(String owner, String name) throws IOException {
		run("join " + owner, owner + " /takım", owner + " click 12", owner + " sign " + name);
		Matcher m = Pattern.compile(name + ":[\\s\\S]*?invitecode: '?(\\w+)").matcher(teams());
		return m.find() ? m.group(1) : null;
	}
	
	/**
	 * Ali creates Kırmızı, and the members come online and join it; gives the invite code.
	 */
	String aliTeam(String... members) throws IOException {
		String code = createTeam("Ali", "Kırmızı");
		for(String member : members) {
			run("join " + member);
			joinTeam(member, code);
		}
		return code;
	}
	
	String joinTeam(String player, String code) {
		return run(player + " /takım", player + " click 14", player + " sign " + code);
	}
	
}
