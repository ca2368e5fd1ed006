/*
 * Reads each message template from settings.yml in the plugin folder, loading the file anew on
 * every call so edits on disk apply to the next event without a restart. The accessors share no
 * state, and Messages.forConfigSetup writes the default values for the keys they read.
 */
package com.GalvaZo.Messages;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigurationFile {
	public static String NOT_ON_WHITELIST() {
		// The path is relative to the server's working directory, and an absent key gives an empty
		// text.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Messages/", "settings.yml"));
		return cfg.getString("Messages.NOT_ON_WHITELIST", "");
	}
	
	public static String COMMAND_INCORRECT() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Messages/", "settings.yml"));
		return cfg.getString("Messages.COMMAND_INCORRECT", "");
	}
	
	public static String PLAYER_JOIN() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Messages/", "settings.yml"));
		return cfg.getString("Messages.PLAYER_JOIN", "");
	}
	
	public static String PLAYER_QUIT() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Messages/", "settings.yml"));
		return cfg.getString("Messages.PLAYER_QUIT", "");
	}
	
	/**
	 * Like each accessor, this re-reads the whole file, so a login handler that needs both kick
	 * texts parses it twice.
	 */
	public static String SERVER_FULL() {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(new File("plugins/Messages/", "settings.yml"));
		return cfg.getString("Messages.SERVER_FULL", "");
	}
}
