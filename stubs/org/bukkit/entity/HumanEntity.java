// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Entity {
	PlayerInventory getInventory();
	Inventory getEnderChest();
	GameMode getGameMode();
	void setGameMode(GameMode mode);
	void setHealth(double health);
	AttributeInstance getAttribute(Attribute attribute);
}
