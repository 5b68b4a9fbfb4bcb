// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public interface BlockState {
	Location getLocation();
	MaterialData getData();
	Material getType();
	byte getRawData();
}
