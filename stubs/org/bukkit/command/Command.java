package org.bukkit.command;

// Bukkit stand-in.
public interface Command {
	String getName();
}
