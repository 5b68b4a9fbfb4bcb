// Bukkit stand-in.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<Integer, Enchantment>();
	private static boolean acceptingNew = true;
	private final int id;
	
	public Enchantment(int id) {
		this.id = id;
	}
	
	public static void registerEnchantment(Enchantment enchantment) {
		if (byId.containsKey(enchantment.id)) throw new IllegalArgumentException();
		if (!acceptingNew) throw new IllegalStateException();
		byId.put(enchantment.id, enchantment);
	}
	
	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}
}
