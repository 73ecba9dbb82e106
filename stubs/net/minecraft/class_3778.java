package net.minecraft;

import java.util.List;
import java.util.Random;

/**
 * Stand-in for Minecraft 1.16.5's pool-based structure generator. It places the start piece of the
 * config's pool where that pool is found, and nothing where it is not: no jigsaw expansion, no
 * terrain, no blocks.
 */
public class class_3778 {
	public static void method_30419(class_5455 registryManager, class_3812 config, class_3779 pieceFactory,
			class_2794 chunkGenerator, class_3485 structureManager, class_2338 pos, List<? super class_3790> children,
			Random random, boolean keepJigsaws, boolean surface) {
		// Random, size and both flags go unread here; Minecraft's generator uses them.
		class_3785 pool = config.method_28842().get();
		if (pool != null) {
			children.add(pieceFactory.create(pool, pos));
		}
	}

	/** Creates a piece of a pool at a position. */
	public interface class_3779 {
		class_3790 create(class_3785 pool, class_2338 pos);
	}
}
