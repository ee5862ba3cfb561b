/*
 * Builds join and quit messages from the plugin config and sets them on Bukkit's player events.
 * Both handlers form a display name from the optional group prefix and suffix, put it in place of
 * %player% in a template, then turn &-style codes into section-sign color codes. On join, a
 * missing player data file in the first world selects the first-join texts; otherwise a
 * Groups.<group> template, when present, replaces the default. Players with joinmessage.sj or
 * joinmessage.sq get an empty join or quit message.
 */
package me.gartero.JoinMessage;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListener implements Listener {

	public static Main plugin;

	/**
	 * Stores the plugin in the static field, so the last listener constructed decides which
	 * instance every listener reads.
	 */
	public JoinListener(Main instance) {
		plugin = instance;
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		Player p = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		String pname = p.getName();
		String prefix = "";
		String suffix = "";
		if (config.getBoolean("GroupPrefix")){
			String group = plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
			prefix = plugin.chat.getGroupPrefix(p.getWorld(), group);
		}
		if (config.getBoolean("GroupSuffix")){
			String group = plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
			suffix = plugin.chat.getGroupSuffix(p.getWorld(), group);
		}
		// Example: prefix "&c[Admin] ", name "Bob" and an empty suffix give "&c[Admin] Bob", which
		// the next line turns into "§c[Admin] Bob".
		pname = prefix.concat(pname.concat(suffix));
		// Only & followed by 0-9, a-f, k-o or r (either case) is converted; any other & stays as
		// typed.
		pname = pname.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		
		String Join = config.getString("JoinMessage"); 
		Join = Join.replace("%player%", pname);
		Join = Join.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		String NewJoin = config.getString("NewJoinMessage"); 
		NewJoin = NewJoin.replace("%player%", pname);
		NewJoin = NewJoin.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		String NewJoinBC = config.getString("NewJoinBroadcast"); 
		NewJoinBC = NewJoinBC.replace("%player%", pname);
		NewJoinBC = NewJoinBC.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		String NewJoinPM = config.getString("NewJoinPM"); 
		NewJoinPM = NewJoinPM.replace("%player%", pname);
		NewJoinPM = NewJoinPM.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		// No player data file in the world folder means this is the player's first join
		File file = new File(plugin.getServer().getWorlds().get(0).getName() + "/players/" + p.getName() + ".dat");
		// A first join sets the event's join message and also broadcasts one text to everyone and
		// sends another only to the joining player.
		if (!file.exists()) {
			event.setJoinMessage(NewJoin);
			plugin.getServer().broadcastMessage(NewJoinBC);
			p.sendMessage(NewJoinPM);
			
		} else {
		String group = plugin.perms.getPrimaryGroup(p.getWorld(), p.getName());
		if (config.contains("Groups." + group + ".JoinMessage")){
			String message = config.getString("Groups." + group + ".JoinMessage");
			message = message.replace("%player%", pname);
			message = message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
			// Suppression sets an empty string rather than leaving the event alone, so the join
			// message is replaced.
			if (!(plugin.perms.playerHas(p, "joinmessage.sj"))){
			event.setJoinMessage(message);
			} else{
				event.setJoinMessage("");
			}
		} else {
			if (!(plugin.perms.playerHas(p, "joinmessage.sj"))){
			event.setJoinMessage(Join);
			} else {
				event.setJoinMessage("");
			}
		}
		}
	}
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		FileConfiguration config = plugin.getConfig();
		String prefix = "";
		String suffix = "";
		String pname = p.getName();
		if (config.getBoolean("GroupPrefix")){
			String group = plugin.perms.getPrimaryGroup(p);
			prefix = plugin.chat.getGroupPrefix(p.getWorld(), group);
		}
		if (config.getBoolean("GroupSuffix")){
			String group = plugin.perms.getPrimaryGroup(p);
			suffix = plugin.chat.getGroupSuffix(p.getWorld(), group);
		}
		pname = prefix.concat(pname.concat(suffix));
		pname = pname.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
		// The quit handler resolves the group from the player object and falls back to QuitMessage
		// when the group has no template.
		String group = plugin.perms.getPrimaryGroup(p);
		if (config.contains("Groups." + group + ".QuitMessage")){
			String message = config.getString("Groups." + group + ".QuitMessage");
			message = message.replace("%player%", pname);
			message = message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
			if (!(plugin.perms.playerHas(p, "joinmessage.sq"))){
			event.setQuitMessage(message);
			} else {
				event.setQuitMessage("");
			}
		} else {
			String message = config.getString("QuitMessage");
			message = message.replace("%player%", pname);
			message = message.replaceAll("&((?i)[0-9a-fk-or])", "§$1");
			if (!(plugin.perms.playerHas(p, "joinmessage.sq"))){
			event.setQuitMessage(message);
			} else {
				event.setQuitMessage("");
			}
		}
	}
}
