// ProtocolLib stand-in.
package com.comphenix.protocol.wrappers.nbt;

import java.util.List;

public interface NbtList<TType> extends NbtBase<List<NbtBase<TType>>> {
}
