package org.milaria.login;

import java.io.*;
import org.bukkit.Bukkit;

public class CoreTest {
	static void expect(String printed, String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		Bukkit.main(lines);
		assert bytes.toString().equals(printed) : bytes;
	}

	public void testJobs() throws Exception {
		new File("config.yml").delete();
		expect("a is teleported\na: &6/register [password]\na: &6/register [password]\na: &6/register [password]\n"
				+ "a: &aRegisterd Successfull!\na: &6You are already registerd!\n",
				"a move", "a login pw", "a register", "a register pw", "a register pw");
		expect("a: &6/login [password]\na: &cPassword is wrong!\n"
				+ "a: &aLogged in successfully!\na is teleported\na: &6/login [password]\n",
				"a login", "a login no", "a login pw", "a move", "a quit", "a move");
	}
}
