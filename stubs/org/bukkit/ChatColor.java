package org.bukkit;

// Bukkit stand-in.
public interface ChatColor {
	/**
	 * Uses ampersand codes, whereas Bukkit's ChatColor renders with the section sign.
	 */
	String GREEN = "&a", RED = "&c", GOLD = "&6";
}
