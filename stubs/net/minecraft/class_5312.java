package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's configured structure feature: the feature and its config.
 */
public class class_5312<FC, F extends class_3195<FC>> {
	public final F field_24835;
	public final FC field_24836;

	public class_5312(F feature, FC config) {
		this.field_24835 = feature;
		this.field_24836 = config;
	}
}
