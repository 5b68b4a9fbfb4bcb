// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers.nbt;

import java.util.Map;

public interface NbtCompound extends NbtBase<Map<String, NbtBase<?>>> {
	boolean containsKey(String key);
	String getString(String key);
	int getInteger(String key);
	NbtCompound getCompound(String key);
	<T> NbtList<T> getList(String key);
	NbtCompound put(String key, String value);
	NbtCompound put(String key, int value);
	NbtCompound put(String key, NbtBase<?> entry);
}
