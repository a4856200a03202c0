package org.bukkit.plugin.java;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

// Bukkit stand-in.
public abstract class JavaPlugin {
	/**
	 * Loaded once from the working directory, not the plugin's data folder.
	 */
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("config.yml"));

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(new File("config.yml"));
		} catch (IOException e) {
			// Bukkit logs a failed save rather than throwing.
			throw new RuntimeException(e);
		}
	}
}
