// Stand-in for the Bukkit API: a player, whose messages go to the console.
package org.bukkit.entity;

public class Player {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
