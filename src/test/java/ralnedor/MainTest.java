/*
 * Runs the mod initializer once, after deleting any settings file, and checks what it leaves
 * behind: the builders in FabricStructureBuilder.REGISTERED, both structure registries, the biome
 * additions and the settings file it wrote. The tests only read that static state, so they rely on
 * start() having run first.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

/**
 * The first start, with no settings file.
 */
class MainTest {
	/**
	 * Relative to the working directory, and the same path that the Configuration stub uses for
	 * mod id "ralnedor"; SettingsTest and SimpleStructureTest share it.
	 */
	static final Path SETTINGS = Paths.get("config", "ralnedor.properties");

	@BeforeAll
	static void start() throws Exception {
		// With no file to read, every value checked below is a default.
		Files.deleteIfExists(SETTINGS);
		new Main().onInitialize();
	}

	@Test
	void defaultStartRegistersTwelveStructuresAndWritesTheSettings() throws Exception {
		List<String> ids = new ArrayList<>();
		List<Integer> salts = new ArrayList<>();
		for (FabricStructureBuilder<?, ?> built : FabricStructureBuilder.REGISTERED) {
			// Drops the namespace; a structure that is switched off keeps its disabled_ prefix, so
			// this list also records which ones are off.
			String id = built.id.toString().substring("ralnedor:".length());
			ids.add(id);
			salts.add(built.config.method_28808());
			// Every structure gets spacing 100 and separation 50 by default; only the salt
			// differs.
			assertEquals(100, built.config.method_28803());
			assertEquals(50, built.config.method_28806());
			assertEquals(class_2893.class_2895.field_13173, built.step);
			assertTrue(built.surfaceAdjusted && built.inSuperflat);
			assertSame(built.structure, class_2378.field_16644.method_10223(built.id));
			// The configured form sits under configured_<id> and must wrap the very feature that
			// is registered under <id>.
			assertSame(built.structure, class_5458.field_25930.method_10223(new class_2960("ralnedor", "configured_" + id)).field_24835);
		}
		assertEquals(Arrays.asList("jungle_giant_tree", "better_default_jungle_temple", "abandoned_oak_palace", "desert_temple_husk",
				"swamp_big_temple", "the_ztower", "mushroom_abandonned", "disabled_patreon_the_arch", "disabled_patreon_abandoned_deep_palace",
				"disabled_patreon_house_lodge", "the_usine", "witch_castle"), ids);
		assertEquals(Arrays.asList(10479212, 1035712, 104544872, 10479212, 104212, 1044562212, 228924156, 948888821, 5889296, 246246,
				4566246, 34846246), salts);

		Properties stored = stored();
		// All 37 settings are at their defaults; their keys don't follow the structure ids
		// (default_jungle_temple for better_default_jungle_temple), so each one is checked by its
		// exact stored key.
		assertEquals(37, stored.size());
		assertEquals("true", stored.getProperty("bool.enable.structure.desert_templte_husk"));
		assertEquals("50", stored.getProperty("number.separation.enable.structure.default_jungle_temple"));
		assertEquals("100", stored.getProperty("number.spacing.mushroom_abandonned"));
		assertEquals("", stored.getProperty("string.patreon.key"));
	}

	@Test
	void biomesGetTheStructuresOfTheirCategory() {
		// Additions come back in the order they were made; disabled_patreon_house_lodge is still
		// added under its disabled id.
		assertEquals(keys("jungle_giant_tree", "better_default_jungle_temple", "disabled_patreon_house_lodge"), structuresOf(class_1959.class_1961.field_9358));
		assertEquals(keys("desert_temple_husk"), structuresOf(class_1959.class_1961.field_9368));
		assertEquals(keys("swamp_big_temple"), structuresOf(class_1959.class_1961.field_9364));
	}

	/** The settings file as it is stored now. */
	static Properties stored() throws Exception {
		Properties stored = new Properties();
		// Read afresh on each call, so it shows the file as the last initializer run wrote it.
		try (Reader reader = Files.newBufferedReader(SETTINGS)) {
			stored.load(reader);
		}
		return stored;
	}

	private static List<String> structuresOf(class_1959.class_1961 category) {
		// A biome made from a category alone is enough, since the selectors look only at the
		// category; keys are compared as strings.
		return BiomeModifications.structuresOf(new class_1959(category)).stream().map(Object::toString).collect(Collectors.toList());
	}

	private static List<String> keys(String... ids) {
		// Builds the same ResourceKey[...] text that the configured-structure keys print.
		return Arrays.stream(ids).map(id -> class_5321.method_29179(class_2378.field_25915, new class_2960("ralnedor", "configured_" + id)).toString())
				.collect(Collectors.toList());
	}
}
