// Stand-in for Vault's Permission
package net.milkbowl.vault.permission;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class Permission {

	public String getPrimaryGroup(World world, String player) {
		return System.getProperty("group." + player, "default");
	}
	public String getPrimaryGroup(Player player) {
		return getPrimaryGroup(player.getWorld(), player.getName());
	}
	/**
	 * Checks only the primary group's system property flag.
	 */
	public boolean playerHas(Player player, String permission) {
		return Boolean.getBoolean(getPrimaryGroup(player) + "." + permission);
	}
}
