package net.fabricmc.fabric.api.biome.v1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_5312;
import net.minecraft.class_5321;

/**
 * Stand-in for Fabric API's biome modifications. It keeps each structure added with its selector;
 * structuresOf is the host's part, applying them to one biome.
 */
public final class BiomeModifications {
	private static final List<Map.Entry<Predicate<BiomeSelectionContext>, class_5321<class_5312<?, ?>>>> STRUCTURES = new ArrayList<>();

	public static void addStructure(Predicate<BiomeSelectionContext> selector, class_5321<class_5312<?, ?>> key) {
		STRUCTURES.add(new AbstractMap.SimpleEntry<>(selector, key));
	}

	/** The configured structures that the modifications add to the biome, in the order they were added. */
	public static List<class_5321<class_5312<?, ?>>> structuresOf(class_1959 biome) {
		List<class_5321<class_5312<?, ?>>> keys = new ArrayList<>();
		for (Map.Entry<Predicate<BiomeSelectionContext>, class_5321<class_5312<?, ?>>> structure : STRUCTURES) {
			if (structure.getKey().test(() -> biome)) {
				keys.add(structure.getValue());
			}
		}
		return keys;
	}
}
