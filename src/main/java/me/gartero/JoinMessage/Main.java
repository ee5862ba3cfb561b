/*
 * Loads the permission and chat services from the server's services manager into public fields,
 * then registers a JoinListener that is given this plugin.
 */
package me.gartero.JoinMessage;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public Permission perms;
	public Chat chat;

	public void onEnable() {
		perms = getServer().getServicesManager().load(Permission.class);
		chat = getServer().getServicesManager().load(Chat.class);
		getServer().getPluginManager().registerEvents(new JoinListener(this), this);
	}
}
