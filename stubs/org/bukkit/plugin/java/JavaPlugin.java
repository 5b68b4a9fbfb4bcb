// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public Server getServer() {
		return Bukkit.getServer();
	}
	
	public Logger getLogger() {
		// Plain Java logger here, not Bukkit's plugin-prefixed PluginLogger.
		return Logger.getLogger(getClass().getSimpleName());
	}
	
	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}
}
