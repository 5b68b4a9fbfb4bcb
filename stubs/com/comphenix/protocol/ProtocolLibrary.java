// ProtocolLib stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
	public static ProtocolManager getProtocolManager() {
		// Each call builds a new empty manager; ProtocolLib returns one shared instance.
		return new ProtocolManager() {};
	}
}
