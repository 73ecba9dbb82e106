/*
 * Structure feature whose starts rebuild their pool from the feature's id instead of taking the
 * config's. method_14016 hands chunk generation the inner Start constructor, so each start reads
 * the id of the feature that made it, has class_3778 add pieces to its own list, then resizes its
 * box to them.
 */
package ralnedor;

import com.mojang.serialization.Codec;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3485;
import net.minecraft.class_3778;
import net.minecraft.class_3790;
import net.minecraft.class_3812;
import net.minecraft.class_5455;

/**
 * A structure built from the template pool named by its ID, MOD_ID:id/start_pool. A "disabled_"
 * ID names no pool, so such a structure places nothing.
 */
public class SimpleStructure extends class_3195<class_3812> {
	/**
	 * Start pool path prefix, used as given: "the_ztower" gives the_ztower/start_pool.
	 */
	private final String id;

	public SimpleStructure(Codec<class_3812> codec, String id) {
		super(codec);
		this.id = id;
	}

	@Override
	public class_3195.class_3774<class_3812> method_14016() {
		return Start::new;
	}

	public class Start extends class_3449<class_3812> {
		public Start(class_3195<class_3812> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed) {
			super(feature, chunkX, chunkZ, box, references, seed);
		}

		/**
		 * Only the size is taken from the config; the pool always comes from the ID. The start
		 * stands at the chunk's corner, projected to the surface.
		 */
		@Override
		public void method_16655(class_5455 registryManager, class_2794 chunkGenerator, class_3485 structureManager,
				int chunkX, int chunkZ, class_1959 biome, class_3812 config) {
			class_2960 pool = new class_2960(Main.MOD_ID, SimpleStructure.this.id + "/start_pool");
			// The lookup runs only when the generator calls get(), against the registry manager
			// passed in here; chunk (3, -2) starts at (48, 0, -32).
			class_3778.method_30419(registryManager,
					new class_3812(() -> registryManager.method_30530(class_2378.field_25917).method_10223(pool), config.method_27222()),
					class_3790::new, chunkGenerator, structureManager, new class_2338(chunkX * 16, 0, chunkZ * 16),
					this.field_15325, this.field_16715, false, true);
			// Comes after the generator call so that the recomputed box covers the pieces just
			// added.
			this.method_14969();
		}
	}
}
