// Stand-in for Vault's Chat
package net.milkbowl.vault.chat;

import org.bukkit.World;

public class Chat {

	/**
	 * Ignores world; reads system properties.
	 */
	public String getGroupPrefix(World world, String group) {
		return System.getProperty("prefix." + group, "");
	}
	public String getGroupSuffix(World world, String group) {
		return System.getProperty("suffix." + group, "");
	}
}
