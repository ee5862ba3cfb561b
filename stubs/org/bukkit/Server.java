// Stand-in for the Bukkit server and its start
package org.bukkit;

import java.io.File;
import java.util.List;

import me.gartero.JoinMessage.JoinListener;
import me.gartero.JoinMessage.Main;
import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Server {

	private JoinListener listener;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Main plugin = new Main();
		plugin.server = server;
		plugin.onEnable();
		for (String name : args) {
			Player p = new Player(name);
			PlayerJoinEvent join = new PlayerJoinEvent();
			join.player = p;
			server.listener.onPlayerJoin(join);
			server.broadcastMessage(join.message);
			PlayerQuitEvent quit = new PlayerQuitEvent();
			quit.player = p;
			server.listener.onPlayerLeave(quit);
			server.broadcastMessage(quit.message);
			File file = new File("world/players/" + name + ".dat");
			file.getParentFile().mkdirs();
			file.createNewFile();
		}
	}
	public void broadcastMessage(String message) {
		System.out.println(message);
	}
	public List<World> getWorlds() {
		return List.of(() -> "world");
	}
	public Server getPluginManager() {
		return this;
	}
	public Server getServicesManager() {
		return this;
	}
	/**
	 * Keeps only the last listener, where Bukkit registers every one passed in.
	 */
	public void registerEvents(JoinListener listener, Main plugin) {
		this.listener = listener;
	}
	/**
	 * Builds a fresh stub on each call rather than returning a registered provider, and never
	 * gives null.
	 */
	public <T> T load(Class<T> service) {
		return service.cast(service == Permission.class ? new Permission() : new Chat());
	}
}
