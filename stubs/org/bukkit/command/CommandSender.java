package org.bukkit.command;

// Bukkit stand-in.
public interface CommandSender {
}
