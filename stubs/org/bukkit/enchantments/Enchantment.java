// Bukkit stand-in: a registry closed once the server starts.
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
		if (byId.containsKey(enchantment.id)) throw new IllegalArgumentException("Id taken");
		if (!acceptingNew) throw new IllegalStateException("Registrations closed");
		byId.put(enchantment.id, enchantment);
	}
	
	public static void stopAcceptingRegistrations() {
		acceptingNew = false;
	}
}
