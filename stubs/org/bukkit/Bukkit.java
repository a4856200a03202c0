package org.bukkit;

import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.milaria.login.Core;

// Bukkit stand-in: runs the given lines.
public class Bukkit {
	private static Core listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener, cast to Core, whereas Bukkit dispatches to every
		// registered listener.
		Bukkit.listener = (Core) listener;
	}

	public static void main(String... lines) {
		Core plugin = new Core();
		plugin.onEnable();
		for (String line : lines) {
			String[] words = line.split(" ");
			Player player = new Player(words[0]);
			switch (words[1]) {
				case "move" -> listener.onMove(() -> player);
				case "quit" -> listener.onLeave(() -> player);
				default -> plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
