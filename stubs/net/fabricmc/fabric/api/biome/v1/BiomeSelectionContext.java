package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;

/**
 * Stand-in for Fabric API's biome selection context: the biome being modified.
 */
public interface BiomeSelectionContext {
	class_1959 getBiome();
}
