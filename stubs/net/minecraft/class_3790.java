package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's pool structure piece: which pool it comes from, and where.
 */
public class class_3790 {
	public final class_3785 pool;
	public final class_2338 pos;

	public class_3790(class_3785 pool, class_2338 pos) {
		this.pool = pool;
		this.pos = pos;
	}
}
