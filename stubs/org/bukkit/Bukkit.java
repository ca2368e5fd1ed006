// Stand-in for the Bukkit API and a Minecraft server, with a console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Properties plugin = new Properties();
		plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ", 3);
			Player player = new Player(words[1]);
			PlayerEvent event = switch (words[0]) {
				case "join" -> new PlayerJoinEvent(player);
				case "quit" -> new PlayerQuitEvent(player);
				case "login" -> new PlayerLoginEvent(player, PlayerLoginEvent.Result.valueOf(words[2]));
				default -> new PlayerCommandPreprocessEvent(player, words[2]);
			};
			server.pluginManager.callEvent(event);
			System.out.println(event instanceof PlayerCommandPreprocessEvent command && command.isCancelled() ? "cancelled" : event.getMessage());
		}
	}

	public static Bukkit getServer() {
		return server;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public HelpMap getHelpMap() {
		return new HelpMap();
	}

	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(PlayerEvent event) throws Exception {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		}
	}

	public static class HelpMap {
		public HelpTopic getHelpTopic(String command) {
			// Only these three commands have a topic here, while a Bukkit server's help map covers
			// its registered commands.
			return List.of("/help", "/list", "/tp").contains(command) ? new HelpTopic() : null;
		}
	}
}
