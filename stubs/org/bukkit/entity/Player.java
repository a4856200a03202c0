package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

// Bukkit stand-in.
public record Player(String name) implements CommandSender {
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Only prints; Bukkit actually moves the player.
	 */
	public void teleport(Player target) {
		System.out.println(name + " is teleported");
	}
}
