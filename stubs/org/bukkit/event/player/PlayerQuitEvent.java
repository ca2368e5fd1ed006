// Stand-in for the Bukkit API: a player leaves the game.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	public PlayerQuitEvent(Player player) {
		super(player, null);
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}
