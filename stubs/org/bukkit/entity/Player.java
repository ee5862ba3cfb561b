// Stand-in for Bukkit's Player
package org.bukkit.entity;

import org.bukkit.World;

public class Player {

	private final String name;

	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public World getWorld() {
		// World name comes from a system property.
		return () -> System.getProperty("world." + name, "world");
	}
	public void sendMessage(String message) {
		System.out.println("to " + name + ": " + message);
	}
}
