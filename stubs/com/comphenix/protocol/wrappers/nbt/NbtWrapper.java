// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers.nbt;

public interface NbtWrapper<TType> extends NbtBase<TType> {
}
