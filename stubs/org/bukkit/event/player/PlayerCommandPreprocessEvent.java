// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * No setMessage, unlike Bukkit.
 */
public class PlayerCommandPreprocessEvent extends PlayerEvent {
	private boolean cancelled;

	public PlayerCommandPreprocessEvent(Player player, String message) {
		super(player, message);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
