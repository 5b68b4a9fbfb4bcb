// SelimCore stand-in.
package selim.core;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class SelimCorePlugin extends JavaPlugin {
	public abstract double getMinimumCoreVersion();
}
