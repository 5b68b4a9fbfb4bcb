/*
 * Stores a backpack's contents in the NBT of the chestplate a player wears, as a "backpack"
 * compound holding a size and a list of item compounds tagged with their slot. getBackpack decodes
 * the list into a new inventory and records it per player; saveBackpack takes that record out and
 * writes the inventory back, so the two calls form a pair. An "ender" key opens the player's ender
 * chest instead.
 */
package selim.pvpgame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import com.comphenix.protocol.wrappers.nbt.NbtBase;
import com.comphenix.protocol.wrappers.nbt.NbtCompound;
import com.comphenix.protocol.wrappers.nbt.NbtFactory;

public class BackpackHelper {
	
	/**
	 * Maps a player's UUID to the inventory last built by getBackpack; saveBackpack removes the
	 * entry, so each opened inventory is written back at most once.
	 */
	private static final HashMap<UUID, Inventory> BACKPACK_TRACKER = new HashMap<UUID, Inventory>();
	
	public static boolean isBackpack(ItemStack item) {
		NbtCompound tag = (NbtCompound) NbtFactory.fromItemTag(item);
		return tag.containsKey("backpack");
	}
	
	public static boolean isPlayerWearingBackpack(HumanEntity entity) {
		ItemStack item = entity.getInventory().getChestplate();
		return item != null && isBackpack(item);
	}
	
	public static String getEquipedBackpackName(HumanEntity entity) {
		NbtCompound tag = (NbtCompound) NbtFactory.fromItemTag(entity.getInventory().getChestplate());
		// A custom display.Name becomes the inventory title; without one the title falls back to
		// "Backpack".
		if (tag.containsKey("display") && tag.getCompound("display").containsKey("Name")) {
			return tag.getCompound("display").getString("Name");
		}
		return "Backpack";
	}
	
	public static Inventory getBackpack(HumanEntity entity) {
		if (!isPlayerWearingBackpack(entity)) return null;
		NbtCompound tag = (NbtCompound) NbtFactory.fromItemTag(entity.getInventory().getChestplate());
		NbtCompound backpack = tag.getCompound("backpack");
		// Ender backpacks return the live ender chest and are never tracked, so saveBackpack finds
		// no entry for them and writes nothing.
		if (backpack.containsKey("ender")) return entity.getEnderChest();
		Inventory inv = Bukkit.createInventory(null, backpack.getInteger("size"), getEquipedBackpackName(entity));
		for (NbtBase<?> item : backpack.getList("items").getValue()) {
			NbtCompound compound = (NbtCompound) item;
			// Each stored compound carries its own Slot index, so empty slots need no placeholder.
			inv.setItem(compound.getInteger("Slot"), Helper.stackFromNbt(compound));
		}
		BACKPACK_TRACKER.put(entity.getUniqueId(), inv);
		return inv;
	}
	
	public static void saveBackpack(HumanEntity entity) {
		Inventory inv = BACKPACK_TRACKER.remove(entity.getUniqueId());
		// If the chestplate is no longer a backpack, the tracked inventory is dropped without
		// being written anywhere.
		if (inv == null || !isPlayerWearingBackpack(entity)) return;
		ItemStack item = entity.getInventory().getChestplate();
		NbtCompound tag = (NbtCompound) NbtFactory.fromItemTag(item);
		List<NbtCompound> items = new ArrayList<NbtCompound>();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) items.add(Helper.nbtFromStack(inv.getItem(i)).put("Slot", i));
		}
		// The whole items list is replaced, so slots emptied since opening vanish from the stored
		// data; items in slots 0 and 4 give a two-entry list.
		tag.getCompound("backpack").put("items", NbtFactory.ofList("items", items.toArray()));
		NbtFactory.setItemTag(item, tag);
	}
	
	public static ItemStack getEnderpackItem(ItemStack item) {
		item = getBackpackItem(item, 0);
		((NbtCompound) NbtFactory.fromItemTag(item)).getCompound("backpack").put("ender", 1);
		return item;
	}
	
	public static ItemStack getBackpackItem(ItemStack item) {
		return getBackpackItem(item, 9);
	}
	
	public static ItemStack getBackpackItem(ItemStack item, int size) {
		NbtCompound tag = (NbtCompound) NbtFactory.fromItemTag(item);
		// Replaces any existing backpack compound with an empty items list, so re-tagging an item
		// resets its contents.
		tag.put("backpack", NbtFactory.ofCompound("backpack").put("size", size).put("items", NbtFactory.ofList("items")));
		NbtFactory.setItemTag(item, tag);
		return item;
	}
}
