// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	public enum Result { ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER }

	private final Result result;

	public PlayerLoginEvent(Player player, Result result) {
		// The kick message starts as the result's name.
		super(player, result.name());
		this.result = result;
	}

	public Result getResult() {
		return result;
	}

	public void setKickMessage(String message) {
		this.message = message;
	}
}
