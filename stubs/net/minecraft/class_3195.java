package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * Stand-in for Minecraft 1.16.5's structure feature: it gives its configured form and its start
 * factory. The codec is not used by the stand-in.
 */
public abstract class class_3195<C> {
	public class_3195(Codec<C> codec) {
	}

	public class_5312<C, class_3195<C>> method_28659(C config) {
		return new class_5312<>(this, config);
	}

	public abstract class_3774<C> method_14016();

	/** Creates a structure start: feature, chunk x and z, box, references, seed. */
	public interface class_3774<C> {
		class_3449<C> create(class_3195<C> feature, int chunkX, int chunkZ, class_3341 box, int references, long seed);
	}
}
