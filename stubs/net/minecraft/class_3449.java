package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for Minecraft 1.16.5's structure start: the pieces that a structure places from one
 * chunk, and their bounding box.
 */
public abstract class class_3449<C> {
	public final List<class_3790> field_15325 = new ArrayList<>();
	protected final Random field_16715;
	protected class_3341 field_15330;

	public class_3449(class_3195<C> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed) {
		this.field_15330 = box;
		this.field_16715 = new Random(seed);
	}

	public abstract void method_16655(class_5455 registryManager, class_2794 chunkGenerator, class_3485 structureManager,
			int chunkX, int chunkZ, class_1959 biome, C config);

	protected void method_14969() {
		this.field_15330 = new class_3341();
		for (class_3790 piece : this.field_15325) {
			// Each piece counts as one block here; Minecraft uses each piece's whole box.
			this.field_15330.encompass(piece.pos);
		}
	}
}
