package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's plains village pools: here only the start pool.
 */
public class class_3815 {
	public static final class_3785 field_26253 = new class_3785();
}
