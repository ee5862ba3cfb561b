// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public Server server;
	/**
	 * Eagerly reads the jar resource, not the data folder's config.
	 */
	private final FileConfiguration config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"));

	public Server getServer() {
		return server;
	}
	public FileConfiguration getConfig() {
		return config;
	}
}
