/*
 * Plugin entry point that on enable publishes itself, its logger, the plugin manager and the
 * ProtocolLib manager through static fields read by Helper and GameManager, and binds the start
 * command; on disable it ends any running game.
 */
package selim.pvpgame;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import selim.core.SelimCorePlugin;
import selim.pvpgame.commands.CommandStart;
import selim.versioncontrol.versionhandlers.IVersionHandler;

public class PvPGame extends SelimCorePlugin {
	
	public static IVersionHandler vh;
	public static ProtocolManager protocolManager;
	public static PluginManager MANAGER;
	public static PvPGame INSTANCE;
	public static Logger LOGGER;
	
	public PvPGame() {
		super();
	}
	
	@Override
	public double getMinimumCoreVersion() {
		return 1.0;
	}
	
	@Override
	public void onEnable() {
		INSTANCE = this;
		LOGGER = getLogger();
		MANAGER = getServer().getPluginManager();
		protocolManager = ProtocolLibrary.getProtocolManager();
		// getCommand returns null unless "start" is declared in the plugin's description file.
		getCommand("start").setExecutor(new CommandStart());
	}
	
	@Override
	public void onDisable() {
		GameManager.endGame();
	}
}
