// Stand-in for the Bukkit API.
package org.bukkit.entity;

/**
 * Bukkit's Player is an interface.
 */
public class Player {
	private final String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints to standard output instead of chatting.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
