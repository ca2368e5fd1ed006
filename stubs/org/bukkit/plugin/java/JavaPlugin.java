// Stand-in for the Bukkit API: the base class of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;

public abstract class JavaPlugin {
	public Bukkit getServer() {
		return Bukkit.getServer();
	}

	public void onEnable() {
	}
}
