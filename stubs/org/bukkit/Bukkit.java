// Bukkit stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	private static Server server;
	
	public static Server getServer() {
		return server;
	}
	
	/**
	 * Overwrites freely; Bukkit throws if a server is already set.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}
	
	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
	
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return server.createInventory(owner, size, title);
	}
}
