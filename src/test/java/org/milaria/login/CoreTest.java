/*
 * Runs the plugin twice through the Bukkit stub, sharing config.yml, and checks the chat output
 * and that the saved config never contains the typed password.
 */
package org.milaria.login;

import java.io.*;
import org.bukkit.Bukkit;

public class CoreTest {
	public void testJobs() throws Exception {
		// Deleting config.yml first makes player a start unregistered.
		new File("config.yml").delete();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		Bukkit.main("a move", "a login pw", "a register", "a register pw", "a register pw");
		assert !new String(new FileInputStream("config.yml").readAllBytes()).contains("pw");
		// This run reloads config.yml, so a stays registered but must log in again; after quit,
		// the next move teleports a and prompts again.
		Bukkit.main("a login", "a login no", "a login pw", "a move", "a quit", "a move");
		assert bytes.toString().equals("a is teleported\n" + "a: &6/register [password]\n".repeat(3)
				+ "a: &aRegisterd Successfull!\na: &6You are already registerd!\n"
				+ "a: &6/login [password]\na: &cPassword is wrong!\na: &aLogged in successfully!\n"
				+ "a is teleported\na: &6/login [password]\n") : bytes;
	}
}
