// Stand-in for the Bukkit API and a Minecraft server: the server itself.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server = new Bukkit();
	private final PluginManager pluginManager = new PluginManager();
	private final HelpMap helpMap = new HelpMap();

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
