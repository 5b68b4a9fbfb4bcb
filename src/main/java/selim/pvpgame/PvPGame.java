package selim.pvpgame;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

import selim.core.SelimCorePlugin;
import selim.versioncontrol.versionhandlers.IVersionHandler;

import unnamed.ProtocolManager;

public class PvPGame extends SelimCorePlugin {
	
	public static IVersionHandler vh;
	public static ProtocolManager protocolManager;
	public static PluginManager MANAGER;
	public static PvPGame INSTANCE;
	public static Logger LOGGER;
	
	public PvPGame() {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe import com.comphenix.protocol cannot be resolved\n\tThe import com.comphenix.protocol cannot be resolved\n\tThe import selim.pvpgame.ShieldHelper cannot be resolved\n\tThe import selim.pvpgame.commands cannot be resolved\n\tThe import selim.pvpgame.coreprotect cannot be resolved\n\tThe import selim.pvpgame.crafting cannot be resolved\n\tProtocolManager cannot be resolved to a type\n\tCoreProtectHelper cannot be resolved\n\tCoreProtectHelper cannot be resolved\n\tProtocolManager cannot be resolved to a type\n\tProtocolLibrary cannot be resolved\n\tCommandStart cannot be resolved to a type\n\tRecipes cannot be resolved\n\tProtocolManager cannot be resolved to a type\n\tWeaponHelper cannot be resolved\n\tWeaponHelper cannot be resolved\n\tShieldHelper cannot be resolved\n\tCactusArmorHelper cannot be resolved\n\tEnumShieldType cannot be resolved to a type\n\tEnumShieldType cannot be resolved\n");
	}
	
	@Override
	public double getMinimumCoreVersion() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public void onEnable() {
		throw new Error("Unresolved compilation problems: \n\tCoreProtectHelper cannot be resolved\n\tCoreProtectHelper cannot be resolved\n\tProtocolManager cannot be resolved to a type\n\tProtocolLibrary cannot be resolved\n\tCommandStart cannot be resolved to a type\n\tRecipes cannot be resolved\n");
	}
	
	@Override
	public void onDisable() {
		throw new Error("Unresolved compilation problems: \n\tProtocolManager cannot be resolved to a type\n\tWeaponHelper cannot be resolved\n\tWeaponHelper cannot be resolved\n\tShieldHelper cannot be resolved\n\tCactusArmorHelper cannot be resolved\n");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		throw new Error("Unresolved compilation problems: \n\tEnumShieldType cannot be resolved to a type\n\tEnumShieldType cannot be resolved\n");
	}
}
