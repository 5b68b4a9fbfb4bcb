// ProtocolLib stand-in.
package com.comphenix.protocol;

public interface ProtocolManager {
}
