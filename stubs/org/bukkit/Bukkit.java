// Stand-in for the Bukkit API and a Minecraft server: the server itself, whose console lines are events.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	private final PluginManager pluginManager = new PluginManager();
	private final HelpMap helpMap = new HelpMap();

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Properties plugin = new Properties();
		plugin.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.split(" ", 3);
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
		return helpMap;
	}

	public static class PluginManager {
		private final List<Listener> listeners = new ArrayList<>();

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}

		public void callEvent(PlayerEvent event) throws ReflectiveOperationException {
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
			return List.of("/help", "/list", "/tp").contains(command) ? new HelpTopic() : null;
		}
	}
}
