// Stand-in for a Bukkit player: prints what it is sent.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String name, boolean op) implements CommandSender {
	public void sendMessage(String message) {
		System.out.println(name + "> " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}
}
