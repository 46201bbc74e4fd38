// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	/**
	 * Names the folder after the class, whereas Bukkit uses the plugin.yml name.
	 */
	private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private final FileConfiguration config = new FileConfiguration(configFile);

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save(configFile);
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
