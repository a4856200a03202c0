package org.bukkit.event.player;

import org.bukkit.entity.Player;

// Bukkit stand-in.
public interface PlayerQuitEvent {
	/**
	 * Bukkit's event also carries a quit message.
	 */
	Player getPlayer();
}
