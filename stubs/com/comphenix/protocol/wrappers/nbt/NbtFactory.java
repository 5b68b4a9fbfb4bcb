// ProtocolLib stand-in: in-memory NBT.
package com.comphenix.protocol.wrappers.nbt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class NbtFactory {
	
	public static NbtWrapper<?> fromItemTag(ItemStack stack) {
		if (stack.tag == null) stack.tag = ofCompound("tag");
		return (Compound) stack.tag;
	}
	
	public static void setItemTag(ItemStack stack, NbtCompound compound) {
		stack.tag = compound;
	}
	
	/**
	 * The name is ignored here; ProtocolLib's compound keeps it for getName.
	 */
	public static NbtCompound ofCompound(String name) {
		return new Compound();
	}
	
	@SafeVarargs
	public static <T> NbtList<T> ofList(String name, T... elements) {
		final List<NbtBase<T>> list = new ArrayList<NbtBase<T>>();
		for (T element : elements) list.add(element instanceof NbtBase ? (NbtBase<T>) element : of(element));
		return () -> list;
	}
	
	private static <T> NbtBase<T> of(final T value) {
		return () -> value;
	}
	
	private static class Compound implements NbtWrapper<Map<String, NbtBase<?>>>, NbtCompound {
		private final Map<String, NbtBase<?>> map = new HashMap<String, NbtBase<?>>();
		
		public Map<String, NbtBase<?>> getValue() {
			return map;
		}
		
		public boolean containsKey(String key) {
			return map.containsKey(key);
		}
		
		public String getString(String key) {
			return (String) map.get(key).getValue();
		}
		
		public int getInteger(String key) {
			return (Integer) map.get(key).getValue();
		}
		
		public NbtCompound getCompound(String key) {
			return (NbtCompound) map.get(key);
		}
		
		public <T> NbtList<T> getList(String key) {
			return (NbtList<T>) map.get(key);
		}
		
		public NbtCompound put(String key, String value) {
			return put(key, of(value));
		}
		
		public NbtCompound put(String key, int value) {
			return put(key, of(value));
		}
		
		public NbtCompound put(String key, NbtBase<?> entry) {
			map.put(key, entry);
			return this;
		}
	}
}
