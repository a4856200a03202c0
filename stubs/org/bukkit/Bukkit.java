package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.milaria.login.Core;

// Bukkit stand-in: a server that runs the plugin on the given lines.
public class Bukkit {
	private static Listener listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] lines) throws Exception {
		JavaPlugin plugin = new Core();
		plugin.onEnable();
		for (String line : lines) {
			String[] words = line.split(" ");
			Player player = new Player(words[0]);
			Object event = words[1].equals("move") ? (PlayerMoveEvent) () -> player
					: words[1].equals("quit") ? (PlayerQuitEvent) () -> player : null;
			if (event == null) {
				plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length));
			}
			for (Method handler : listener.getClass().getMethods()) {
				if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
					handler.invoke(listener, event);
				}
			}
		}
		plugin.onDisable();
	}
}
