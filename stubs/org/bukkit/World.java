// Bukkit stand-in.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public interface World {
	WorldBorder getWorldBorder();
	List<Entity> getEntities();
	Block getBlockAt(Location location);
	int getHighestBlockYAt(Location location);
	void loadChunk(int x, int z);
}
