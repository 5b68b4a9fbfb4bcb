// ProtocolLib stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
	private static final ProtocolManager MANAGER = new ProtocolManager() {};
	
	public static ProtocolManager getProtocolManager() {
		return MANAGER;
	}
}
