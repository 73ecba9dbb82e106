package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's block box. A new one is empty.
 */
public class class_3341 {
	public int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
	public int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;

	void encompass(class_2338 pos) {
		this.minX = Math.min(this.minX, pos.method_10263());
		this.minY = Math.min(this.minY, pos.method_10264());
		this.minZ = Math.min(this.minZ, pos.method_10260());
		this.maxX = Math.max(this.maxX, pos.method_10263());
		this.maxY = Math.max(this.maxY, pos.method_10264());
		this.maxZ = Math.max(this.maxZ, pos.method_10260());
	}
}
