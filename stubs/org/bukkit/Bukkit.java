// Stand-in for the Bukkit server: runs the plugin on joins and commands typed in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Listener listener;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Keeps only the last listener, whereas Bukkit calls every registered one.
		Bukkit.listener = listener;
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] operators) throws Exception {
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] parts = input.nextLine().split(" /");
			Player player = new Player(parts[0], List.of(operators).contains(parts[0]));
			if (parts.length == 1) {
				for (Method method : listener.getClass().getDeclaredMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.setAccessible(true);
						// Calls every annotated method with a join event, whereas Bukkit calls
						// only handlers whose parameter matches the event.
						method.invoke(listener, new PlayerJoinEvent(player));
					}
				}
			} else if (((Map<?, ?>) description.get("commands")).containsKey(parts[1])) {
				if (!plugin.onCommand(player, new Command(), parts[1], new String[0])) {
					player.sendMessage("/" + parts[1]);
				}
			}
		}
		plugin.onDisable();
	}
}
