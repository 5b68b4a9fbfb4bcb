// Bukkit stand-in.
package org.bukkit.util;

public class EulerAngle {
	/**
	 * The angles are dropped; Bukkit stores them.
	 */
	public EulerAngle(double x, double y, double z) {
	}
}
