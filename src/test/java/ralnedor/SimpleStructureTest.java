/*
 * Checks which pool the placed piece comes from and where it stands. Pools go into a registry
 * manager held per test instance, so they don't carry from one test to the next.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3449;
import net.minecraft.class_3785;
import net.minecraft.class_3790;
import net.minecraft.class_3812;
import net.minecraft.class_5312;
import net.minecraft.class_5455;

/**
 * Structure starts, as the world's chunk generation creates them from the configured forms.
 */
class SimpleStructureTest {
	final class_5455 registryManager = new class_5455();

	@BeforeAll
	static void noSettingsFile() throws Exception {
		Files.deleteIfExists(MainTest.SETTINGS);
	}

	@Test
	void startBuildsFromThePoolNamedByItsId() {
		class_3785 pool = this.pool("the_ztower");
		// Chunk (3, -2) times 16 gives the piece x 48 and z -32.
		List<class_3790> pieces = this.piecesOf(Main.CONFIGURED_THE_Z_TOWER, 3, -2);
		assertEquals(1, pieces.size());
		assertSame(pool, pieces.get(0).pool);
		assertEquals(48, pieces.get(0).pos.method_10263());
		assertEquals(-32, pieces.get(0).pos.method_10260());
	}

	@Test
	void disabledIdBuildsNothing() {
		// Registered without the prefix: the disabled structure asks for
		// disabled_patreon_the_arch/start_pool, finds none and places nothing.
		this.pool("patreon_the_arch");
		assertTrue(this.piecesOf(Main.CONFIGURED_THE_ARCH, 0, 0).isEmpty());
	}

	private class_3785 pool(String id) {
		return class_2378.method_10230(this.registryManager.method_30530(class_2378.field_25917), new class_2960("ralnedor", id + "/start_pool"), new class_3785());
	}

	@SuppressWarnings("unchecked")
	private List<class_3790> piecesOf(class_5312<?, ?> configured, int chunkX, int chunkZ) {
		class_3195<class_3812> feature = (class_3195<class_3812>) configured.field_24835;
		class_3449<class_3812> start = feature.method_14016().create(feature, chunkX, chunkZ, new class_3341(), 0, 0L);
		// Generator, template manager and biome can be null because Start passes the first two to
		// class_3778, which ignores them, and never reads the biome.
		start.method_16655(this.registryManager, null, null, chunkX, chunkZ, null, (class_3812) configured.field_24836);
		return start.field_15325;
	}
}
