package selim.pvpgame;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class BackpackHelper {
	
	private static final HashMap<UUID, Inventory> BACKPACK_TRACKER = new HashMap<UUID, Inventory>();
	
	public static boolean isBackpack(ItemStack item) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n");
	}
	
	public static boolean isPlayerWearingBackpack(HumanEntity entity) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n");
	}
	
	public static String getEquipedBackpackName(HumanEntity entity) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n");
	}
	
	public static Inventory getBackpack(HumanEntity entity) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtCompound cannot be resolved to a type\n\tNbtList cannot be resolved to a type\n\tThe method stackFromNbt(NbtCompound) from the type Helper refers to the missing type NbtCompound\n\tNbtCompound cannot be resolved to a type\n");
	}
	
	public static void saveBackpack(HumanEntity entity) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tThe method nbtFromStack(ItemStack) from the type Helper refers to the missing type NbtCompound\n\tNbtList cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtFactory cannot be resolved\n");
	}
	
	public static ItemStack getEnderpackItem(ItemStack item) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtFactory cannot be resolved\n");
	}
	
	public static ItemStack getBackpackItem(ItemStack item) {
		return getBackpackItem(item, 9);
	}
	
	public static ItemStack getBackpackItem(ItemStack item, int temp) {
		throw new Error("Unresolved compilation problems: \n\tNbtCompound cannot be resolved to a type\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtCompound cannot be resolved to a type\n\tNbtFactory cannot be resolved\n\tNbtFactory cannot be resolved\n");
	}
}
