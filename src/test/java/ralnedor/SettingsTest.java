/*
 * Starts the mod against a settings file that the player has edited, with the mod's log captured.
 * start() writes the file and attaches the appender before onInitialize, because the file is read
 * and the messages are logged only during that call.
 */
package ralnedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_5314;

/**
 * A start with a settings file that the player has edited.
 */
class SettingsTest {
	static final List<String> LOGGED = new ArrayList<>();
	/**
	 * Keyed by full id, so a later builder with the same id replaces an earlier one.
	 */
	static final Map<String, class_5314> BUILT = new HashMap<>();

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(MainTest.SETTINGS.getParent());
		// One case per line: a switch turned off, a number changed, a number that is not an
		// integer, a boolean that is neither true nor false, and a wrong key.
		Files.write(MainTest.SETTINGS, Arrays.asList("bool.enable.structure.the_z_tower=false", "number.spacing.structure.oak_palace=200",
				"number.separation.structure.oak_palace=fifty", "bool.enable.structure.witch_castle=yes", "string.patreon.key=NOT_THE_KEY"));
		// Casting to log4j-core's Logger is what allows an appender to be added.
		Logger logger = (Logger) LogManager.getLogger(Main.MOD_ID);
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				LOGGED.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		logger.setLevel(Level.INFO);

		new Main().onInitialize();
		for (FabricStructureBuilder<?, ?> built : FabricStructureBuilder.REGISTERED) {
			BUILT.put(built.id.toString(), built.config);
		}
	}

	@Test
	void storedValuesTurnOffAndChangeAndAreKept() throws Exception {
		// A false switch gives the structure a disabled_ id rather than leaving it out.
		assertTrue(BUILT.containsKey("ralnedor:disabled_the_ztower"));
		assertEquals(200, BUILT.get("ralnedor:abandoned_oak_palace").method_28803());

		Properties stored = MainTest.stored();
		// Still 37: the five written keys are among them, and the other 32 were added at their
		// defaults while the edited values were kept.
		assertEquals(37, stored.size());
		assertEquals("false", stored.getProperty("bool.enable.structure.the_z_tower"));
		assertEquals("200", stored.getProperty("number.spacing.structure.oak_palace"));
		assertEquals("NOT_THE_KEY", stored.getProperty("string.patreon.key"));
	}

	@Test
	void invalidValuesFallBackToTheirDefaults() {
		// "fifty" does not parse, so separation falls back to 50; "yes" is neither true nor false,
		// so witch_castle stays on and keeps its plain id.
		assertEquals(50, BUILT.get("ralnedor:abandoned_oak_palace").method_28806());
		assertTrue(BUILT.containsKey("ralnedor:witch_castle"));
	}

	@Test
	void wrongPatreonKeyKeepsThePatreonStructuresDisabled() {
		assertTrue(BUILT.keySet().containsAll(Arrays.asList("ralnedor:disabled_patreon_the_arch",
				"ralnedor:disabled_patreon_abandoned_deep_palace", "ralnedor:disabled_patreon_house_lodge")));
		// There are three messages in all, and the one about the wrong key comes first.
		assertEquals(3, LOGGED.size());
		assertTrue(LOGGED.get(0).contains("the key is not correct"));
	}
}
