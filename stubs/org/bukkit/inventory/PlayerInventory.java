// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getChestplate();
	void setChestplate(ItemStack chestplate);
}
