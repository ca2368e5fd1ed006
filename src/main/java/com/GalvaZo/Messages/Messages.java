/*
 * Replaces the server's join, quit, whitelist, full-server and unknown-command texts with
 * templates from settings.yml. On enable it writes a default file if none exists, then registers
 * itself as a listener. Each handler fetches its template through ConfigurationFile, turns '&'
 * into the '§' color marker and '%p' into the player's name, and sets the result on the event.
 */
package com.GalvaZo.Messages;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class Messages extends JavaPlugin implements Listener{

	@Override
	public void onEnable() {
		// Runs before listener registration so the defaults are on disk before any handler reads
		// them.
		forConfigSetup();
		//Listener
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	//PLAYER-JOIN 
	@EventHandler
	public void onPlayerJoinEvent(PlayerJoinEvent e) {
	Player p = e.getPlayer();
	
	// For example "&a>> &5%p" for player Steve becomes "§a>> §5Steve"; every '&' is converted,
	// even one not meant as a color code.
	String PLAYER_JOIN = ConfigurationFile.PLAYER_JOIN().replace('&', '§').replace("%p", p.getName());
	
	e.setJoinMessage(PLAYER_JOIN);
	}
	
	//PLAYER-QUIT
	@EventHandler 
	public void onPlayerQuitEvent(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		
		String PLAYER_QUIT = ConfigurationFile.PLAYER_QUIT().replace('&', '§').replace("%p", p.getName());
		
		e.setQuitMessage(PLAYER_QUIT);
	}
	
	//NOT-ON-WHITELIST / SERVER-FULL
	@EventHandler 
	public void onPlayerLoginEvent(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		
		// Both texts are built on every login, even when the result is neither kick reason and
		// neither is used.
		String NOT_ON_WHITELIST = ConfigurationFile.NOT_ON_WHITELIST().replace('&', '§').replace("%p", p.getName());
		String SERVER_FULL = ConfigurationFile.SERVER_FULL().replace('&', '§').replace("%p", p.getName());
		
		if(e.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
			e.setKickMessage(NOT_ON_WHITELIST);
		} else if(e.getResult() == PlayerLoginEvent.Result.KICK_FULL) {
			e.setKickMessage(SERVER_FULL);
		}
	}
	
	//COMMAND_INCORRECT
	@EventHandler
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		String COMMAND_INCORRECT = ConfigurationFile.COMMAND_INCORRECT().replace('&', '§').replace("%p", p.getName());
		
		// Takes the first space-separated token with its slash, so "/spawn now" gives "/spawn",
		// which is the key looked up in the help map.
		String cmd = e.getMessage().split(" ")[0];
		
		HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(cmd);
		
		if (topic == null){
		       p.sendMessage(COMMAND_INCORRECT);
		       // Cancelling stops the server from also handling the command after the custom text
		       // is sent.
		       e.setCancelled(true);
		     }
	}
	
	public void forConfigSetup() {
		File file = new File("plugins/Messages/", "settings.yml");
    	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    	
    	// Defaults are written only when the file is absent; an existing file is left as it is,
    	// even if keys are missing.
    	if(!file.exists()) {
  		  cfg.options().header("Messages by ExampleDev  [ Playername = %p | Colorcodes = &6 ]");
  		  cfg.set("Messages.NOT_ON_WHITELIST", "&7> &6You are not on the Whitelist!");
  		  cfg.set("Messages.COMMAND_INCORRECT", "&e&oUnknown command!");
  		  cfg.set("Messages.PLAYER_QUIT", "&4<< &5%p &6quit the game!");
  		  cfg.set("Messages.PLAYER_JOIN", "&a>> &5%p &6join the game!");
  		  cfg.set("Messages.SERVER_FULL", "&4The server is full! &7Please try again later...");
  		  
  		  try {
  		  cfg.save(file);
  		  } catch(IOException e) {
  			  System.err.println("[Messages] Error for starting the plugin...");
  			  e.printStackTrace();
  		  }
  	 }
    }
}
