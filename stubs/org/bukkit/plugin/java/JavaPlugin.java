// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {
	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}
}
