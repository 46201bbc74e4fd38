/*
 * Adds a chat-clearing command and a greeting for joining players, each switched on or off by a
 * boolean in the plugin's config file. onEnable writes the default settings and registers this
 * class as its own listener. onCommand and onPlayerJoin then read the same config object on each
 * call.
 */
package com.jalnerix.chatcleanerplus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatCleanerPlus extends JavaPlugin implements Listener {
	/**
	 * Taken when the plugin object is constructed; every handler reads its settings through this
	 * one reference.
	 */
	public FileConfiguration config = this.getConfig();
	public String prefix = "[ChatCleaner+]: ";
	
	@Override
	public void onEnable() {
		// addDefault with copyDefaults(true) writes any missing key to the file on saveConfig,
		// keeping values already set there.
		this.config.addDefault("pluginBroadcast", true);
		this.config.addDefault("beforeClearBroadcast", true);
		this.config.addDefault("afterClearBroadcast", true);
		this.config.options().copyDefaults(true);
		this.saveConfig();
		
		this.getLogger().info("ChatCleaner+ enabled successfuly.");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	@Override
	public void onDisable() {
		this.getLogger().info("ChatCleaner+ disabled successfuly.");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Matches the typed label; a sender that is not a player falls through to return true and
		// gets no reply.
		if (commandLabel.equalsIgnoreCase("cclear") && sender instanceof Player) {
			if (sender.hasPermission("cclear")) {
				if (this.config.getBoolean("beforeClearBroadcast")) {
					Bukkit.broadcastMessage(ChatColor.RED + ChatColor.BOLD.toString() + "Clearing chat..");
					// Push earlier messages out of view with blank lines
					for(int i=1; i<=128; i++) {
						Bukkit.broadcastMessage("");
					}
				} else {
					this.getServer().getLogger().info(prefix + "beforeClearBroadcast disabled in config file.");
					// The same 128 blank lines are sent as above; only the announcement is
					// skipped.
					for(int i=1; i<=128; i++) {
						Bukkit.broadcastMessage("");
					}
				}
				
				// This flag only controls the confirmation to the sender; the chat is cleared
				// either way.
				if (this.config.getBoolean("afterClearBroadcast")) {
					sender.sendMessage(ChatColor.RED + ChatColor.BOLD.toString() + "Chat cleared successfuly.");
					this.getServer().getLogger().info(prefix + "Chat cleared successfuly.");
				} else {
					this.getServer().getLogger().info(prefix + "afterClearBroadcast disabled in config file.");
				}
			} else {
				sender.sendMessage(ChatColor.DARK_RED + "You don't have permissions for do that.");
			}
		}
		// Returning true stops Bukkit from printing the command's usage text, even after a
		// permission refusal.
		return true;
	}
	
	@EventHandler
	private void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		// When disabled, a log line is written on each join instead.
		if (this.config.getBoolean("pluginBroadcast")) {
			player.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + ">> " + ChatColor.RED.toString() + ChatColor.BOLD + "This server uses " + ChatColor.GREEN + ChatColor.BOLD.toString() + "ChatCleaner+ " + ChatColor.RED.toString() + ChatColor.BOLD + "developed by " + ChatColor.GREEN + ChatColor.BOLD.toString() + "ExampleAuthor");
			player.sendMessage(ChatColor.GREEN + ChatColor.BOLD.toString() + "https://author.example/");
		} else {
			this.getLogger().info(prefix + "ChatCleaner+ broadcaster disabled in config file.");
		}
		
	}
}
