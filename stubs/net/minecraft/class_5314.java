package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's structure placement settings: spacing, separation and salt.
 */
public class class_5314 {
	private final int spacing;
	private final int separation;
	private final int salt;

	public class_5314(int spacing, int separation, int salt) {
		this.spacing = spacing;
		this.separation = separation;
		this.salt = salt;
	}

	public int method_28803() {
		return this.spacing;
	}

	public int method_28806() {
		return this.separation;
	}

	public int method_28808() {
		return this.salt;
	}
}
