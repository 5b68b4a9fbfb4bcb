// Bukkit stand-in.
package org.bukkit.util;

public class Vector {
	private double x, y, z;
	
	public double getX() {
		return x;
	}
	
	public double getY() {
		return y;
	}
	
	public double getZ() {
		return z;
	}
	
	public Vector setX(double x) {
		this.x = x;
		return this;
	}
	
	public Vector setY(double y) {
		this.y = y;
		return this;
	}
	
	public Vector setZ(double z) {
		this.z = z;
		return this;
	}
	
	public float angle(Vector other) {
		double dot = x * other.x + y * other.y + z * other.z;
		return (float) Math.acos(dot / Math.sqrt((x * x + y * y + z * z) * (other.x * other.x + other.y * other.y + other.z * other.z)));
	}
	
	@Override
	public Vector clone() {
		return new Vector().setX(x).setY(y).setZ(z);
	}
}
