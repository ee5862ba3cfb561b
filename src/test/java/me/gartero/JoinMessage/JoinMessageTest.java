/*
 * Runs the stub server for players Al, Al and Bo and fails unless its standard output matches the
 * expected transcript exactly.
 */
package me.gartero.JoinMessage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;

public class JoinMessageTest {

	public void testJoinsAndQuits() throws Exception {
		// These properties feed the stubs: Al's group, its prefix and suffix, a default-group
		// permission and Bo's world.
		System.setProperty("group.Al", "admin");
		System.setProperty("prefix.admin", "&4[");
		System.setProperty("suffix.admin", "]");
		System.setProperty("default.joinmessage.sj", "true");
		System.setProperty("world.Bo", "world_nether");
		// Al starts without a player file and Bo with one; the stub server writes each file after
		// that player's quit.
		new File("world/players/Al.dat").delete();
		new File("world/players").mkdirs();
		new File("world/players/Bo.dat").createNewFile();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] {"Al", "Al", "Bo"});
		System.setOut(stdout);
		String expected = "§dWelcome §4[Al]\nto Al: §aHi §4[Al]\n§e§4[Al] is new\n§c§4[Al] is off\n"
				+ "§c§4[Al] is back\n§c§4[Al] is off\n\n§eBo left\n";
		if (!out.toString("UTF-8").equals(expected)) {
			throw new AssertionError(out);
		}
	}
}
