/*
 * Registers twelve template structures with the game and adds each one to selected biome
 * categories, driven by per-structure settings. The static block hands Configuration every Props
 * key and default before any later static field reads from it. At class load, each structure gets
 * an id, a SimpleStructure and a configured form; a false enable flag, or for three of them a
 * failed hasPatreon check, swaps the id for one prefixed with disabled_. onInitialize then reads
 * spacing and separation for each structure and passes everything to registry, which registers the
 * structure, its configured form and its biome addition, in that order.
 */
package ralnedor;

import com.command_block.libraryferret.conf.Configuration;
import com.command_block.libraryferret.conf.Props;
import com.command_block.libraryferret.patreon.Patreon;

import java.util.function.Predicate;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3812;
import net.minecraft.class_3815;
import net.minecraft.class_5312;
import net.minecraft.class_5314;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Main implements ModInitializer {
	/**
	 * Namespace used both for the Configuration lookup and for every identifier that registry
	 * creates, so changing it renames every registered entry.
	 */
	public static final String MOD_ID = "ralnedor";
	/**
	 * Shared by hasPatreon. It is declared above the id fields so that it is already set when
	 * those fields call hasPatreon during class initialization.
	 */
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	/**
	 * Each structure has three Props built from a key and a default string: an enable flag
	 * defaulting to "true", a separation defaulting to "50" and a spacing defaulting to "100". Any
	 * of them becomes visible to Configuration only if it is also listed in the static block
	 * below.
	 */
	public static final Props ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("bool.enable.structure.default_jungle_temple", "true");
	public static final Props SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.separation.enable.structure.default_jungle_temple", "50");
	public static final Props SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.spacing.structure.default_jungle_temple", "100");

	/**
	 * The keys here spell desert_templte_husk, and any existing config file has to use that exact
	 * text for these settings to be matched.
	 */
	public static final Props ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("bool.enable.structure.desert_templte_husk", "true");
	public static final Props SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.separation.structure.desert_templte_husk", "50");
	public static final Props SPACING_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.spacing.structure.desert_templte_husk", "100");

	public static final Props ENABLED_STRUCTURE_GIANT_JUNGLE_TREE = new Props("bool.enable.structure.giant_jungle_tree", "true");
	public static final Props SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.separation.structure.giant_jungle_tree", "50");
	public static final Props SPACING_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.spacing.structure.giant_jungle_tree", "100");

	public static final Props ENABLED_STRUCTURE_OAK_PALACE = new Props("bool.enable.structure.oak_palace", "true");
	public static final Props SEPARATION_STRUCTURE_OAK_PALACE = new Props("number.separation.structure.oak_palace", "50");
	public static final Props SPACING_STRUCTURE_OAK_PALACE = new Props("number.spacing.structure.oak_palace", "100");

	public static final Props ENABLED_STRUCTURE_SWAMP_TEMPLE = new Props("bool.enable.structure.swamp_temple", "true");
	public static final Props SEPARATION_STRUCTURE_SWAMP_TEMPLE = new Props("number.separation.structure.swamp_temple", "50");
	public static final Props SPACING_STRUCTURE_SWAMP_TEMPLE = new Props("number.spacing.structure.swamp_temple", "100");

	public static final Props ENABLED_STRUCTURE_THE_Z_TOWER = new Props("bool.enable.structure.the_z_tower", "true");
	public static final Props SEPARATION_STRUCTURE_THE_Z_TOWER = new Props("number.separation.structure.the_z_tower", "50");
	public static final Props SPACING_STRUCTURE_THE_Z_TOWER = new Props("number.spacing.structure.the_z_tower", "100");

	/**
	 * From this group on, the separation and spacing keys drop the structure. segment that the
	 * enable key keeps, so the keys for one structure do not share a single prefix.
	 */
	public static final Props ENABLED_STRUCTURE_MUSHROOM_ABANDONNED = new Props("bool.enable.structure.mushroom_abandonned", "true");
	public static final Props SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.separation.mushroom_abandonned", "50");
	public static final Props SPACING_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.spacing.mushroom_abandonned", "100");

	public static final Props ENABLED_STRUCTURE_THE_ARCH = new Props("bool.enable.structure.the_arch", "true");
	public static final Props SEPARATION_STRUCTURE_THE_ARCH = new Props("number.separation.the_arch", "50");
	public static final Props SPACING_STRUCTURE_THE_ARCH = new Props("number.spacing.the_arch", "100");

	public static final Props ENABLED_STRUCTURE_DEEP_PALACE = new Props("bool.enable.structure.deep_palace", "true");
	public static final Props SEPARATION_STRUCTURE_DEEP_PALACE = new Props("number.separation.deep_palace", "50");
	public static final Props SPACING_STRUCTURE_DEEP_PALACE = new Props("number.spacing.deep_palace", "100");

	public static final Props ENABLED_STRUCTURE_HOUSE_LODGE = new Props("bool.enable.structure.house_lodge", "true");
	public static final Props SEPARATION_STRUCTURE_HOUSE_LODGE = new Props("number.separation.house_lodge", "50");
	public static final Props SPACING_STRUCTURE_HOUSE_LODGE = new Props("number.spacing.house_lodge", "100");

	public static final Props ENABLED_STRUCTURE_USINE = new Props("bool.enable.structure.the_usine", "true");
	public static final Props SEPARATION_STRUCTURE_USINE = new Props("number.separation.the_usine", "50");
	public static final Props SPACING_STRUCTURE_USINE = new Props("number.spacing.the_usine", "100");

	public static final Props ENABLED_STRUCTURE_WITCH_CASTLE = new Props("bool.enable.structure.witch_castle", "true");
	public static final Props SEPARATION_STRUCTURE_WITCH_CASTLE = new Props("number.separation.witch_castle", "50");
	public static final Props SPACING_STRUCTURE_WITCH_CASTLE = new Props("number.spacing.witch_castle", "100");

	static {
		// Java runs static initializers in textual order, so this registration happens after the
		// Props fields above and before the id fields below call Configuration.get(MOD_ID). Moving
		// any of those fields above this block would make them read before their keys are known.
		Configuration.registry(Main.MOD_ID, new Props[] {
				// Patreon properties
				Patreon.PROPERTIES,
				// Default jungle temple
				ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE,
				// Desert temple husk
				ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK, SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK, SPACING_STRUCTURE_DESERT_TEMPLE_HUSK,
				// Giant jungle tree
				ENABLED_STRUCTURE_GIANT_JUNGLE_TREE, SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE, SPACING_STRUCTURE_GIANT_JUNGLE_TREE,
				// Oak palace
				ENABLED_STRUCTURE_OAK_PALACE, SEPARATION_STRUCTURE_OAK_PALACE, SPACING_STRUCTURE_OAK_PALACE,
				// Swamp temple
				ENABLED_STRUCTURE_SWAMP_TEMPLE, SEPARATION_STRUCTURE_SWAMP_TEMPLE, SPACING_STRUCTURE_SWAMP_TEMPLE,
				// The Z Tower
				ENABLED_STRUCTURE_THE_Z_TOWER, SEPARATION_STRUCTURE_THE_Z_TOWER, SPACING_STRUCTURE_THE_Z_TOWER,
				// Mushroom abandonned
				ENABLED_STRUCTURE_MUSHROOM_ABANDONNED, SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED, SPACING_STRUCTURE_MUSHROOM_ABANDONNED,
				// The Arch
				ENABLED_STRUCTURE_THE_ARCH, SEPARATION_STRUCTURE_THE_ARCH, SPACING_STRUCTURE_THE_ARCH,
				// Deep Palace
				ENABLED_STRUCTURE_DEEP_PALACE, SEPARATION_STRUCTURE_DEEP_PALACE, SPACING_STRUCTURE_DEEP_PALACE,
				// House and Lodge
				ENABLED_STRUCTURE_HOUSE_LODGE, SEPARATION_STRUCTURE_HOUSE_LODGE, SPACING_STRUCTURE_HOUSE_LODGE,
				// The Usine
				ENABLED_STRUCTURE_USINE, SEPARATION_STRUCTURE_USINE, SPACING_STRUCTURE_USINE,
				// Witch castle
				ENABLED_STRUCTURE_WITCH_CASTLE, SEPARATION_STRUCTURE_WITCH_CASTLE, SPACING_STRUCTURE_WITCH_CASTLE });
	}

	/**
	 * Picks the structure id once, at class load, from the enable flag. Toggling the flag
	 * therefore changes the id only after a restart, and the structure is registered either way
	 * under the chosen id.
	 */
	static final String GIANT_TREE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_GIANT_JUNGLE_TREE) ? "jungle_giant_tree" : "disabled_jungle_giant_tree";
	/**
	 * Every structure uses the same class_3812.field_24886 argument, and they differ only by the
	 * id handed to SimpleStructure.
	 */
	static final class_3195<class_3812> STRUCTURE_GIANT_TREE = new SimpleStructure(class_3812.field_24886, GIANT_TREE_ID);
	/**
	 * Builds the configured form that registry stores under configured_<id> and that the biome
	 * addition refers to. Every structure passes the same supplier and 0 here.
	 */
	static final class_5312<?, ?> CONFIGURED_GIANT_TREE = STRUCTURE_GIANT_TREE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String DEFAULT_JUNGLE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE) ? "better_default_jungle_temple" : "disabled_better_default_jungle_temple";
	static final class_3195<class_3812> STRUCTURE_DEFAULT_JUNGLE = new SimpleStructure(class_3812.field_24886, DEFAULT_JUNGLE_ID);
	static final class_5312<?, ?> CONFIGURED_DEFAULT_JUNGLE = STRUCTURE_DEFAULT_JUNGLE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String OAK_PALACE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_OAK_PALACE) ? "abandoned_oak_palace" : "disabled_abandoned_oak_palace";
	static final class_3195<class_3812> STRUCTURE_OAK_PALACE = new SimpleStructure(class_3812.field_24886, OAK_PALACE_ID);
	static final class_5312<?, ?> CONFIGURED_OAK_PALACE = STRUCTURE_OAK_PALACE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String DESERT_TEMPLE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK) ? "desert_temple_husk" : "disabled_desert_temple_husk";
	static final class_3195<class_3812> STRUCTURE_DESERT_TEMPLE = new SimpleStructure(class_3812.field_24886, DESERT_TEMPLE_ID);
	static final class_5312<?, ?> CONFIGURED_DESERT_TEMPLE = STRUCTURE_DESERT_TEMPLE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String SWAMP_TEMPLE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_SWAMP_TEMPLE) ? "swamp_big_temple" : "disabled_swamp_big_temple";
	static final class_3195<class_3812> STRUCTURE_SWAMP_TEMPLE = new SimpleStructure(class_3812.field_24886, SWAMP_TEMPLE_ID);
	static final class_5312<?, ?> CONFIGURED_SWAMP_TEMPLE = STRUCTURE_SWAMP_TEMPLE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String THE_Z_TOWER_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_Z_TOWER) ? "the_ztower" : "disabled_the_ztower";
	static final class_3195<class_3812> STRUCTURE_THE_Z_TOWER = new SimpleStructure(class_3812.field_24886, THE_Z_TOWER_ID);
	static final class_5312<?, ?> CONFIGURED_THE_Z_TOWER = STRUCTURE_THE_Z_TOWER.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String MUSHROOM_ABANDONNED_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_MUSHROOM_ABANDONNED) ? "mushroom_abandonned" : "disabled_mushroom_abandonned";
	static final class_3195<class_3812> STRUCTURE_MUSHROOM_ABANDONNED = new SimpleStructure(class_3812.field_24886, MUSHROOM_ABANDONNED_ID);
	static final class_5312<?, ?> CONFIGURED_MUSHROOM_ABANDONNED = STRUCTURE_MUSHROOM_ABANDONNED.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	/**
	 * This is the first of three patreon-gated ids. Because of the && short-circuit, the enable
	 * flag is read only when hasPatreon returns true, and each gated field calls hasPatreon again,
	 * so class load writes its log line three times.
	 */
	static final String THE_ARCH_ID = Main.hasPatreon() && Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_ARCH) ? "patreon_the_arch" : "disabled_patreon_the_arch";
	static final class_3195<class_3812> STRUCTURE_THE_ARCH = new SimpleStructure(class_3812.field_24886, THE_ARCH_ID);
	static final class_5312<?, ?> CONFIGURED_THE_ARCH = STRUCTURE_THE_ARCH.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	/**
	 * Uses the same gate as the arch: the structure needs both the key check and the enable flag,
	 * or it falls back to disabled_patreon_abandoned_deep_palace.
	 */
	static final String DEEP_PALACE_ID = Main.hasPatreon() && Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DEEP_PALACE) ? "patreon_abandoned_deep_palace" : "disabled_patreon_abandoned_deep_palace";
	static final class_3195<class_3812> STRUCTURE_DEEP_PALACE = new SimpleStructure(class_3812.field_24886, DEEP_PALACE_ID);
	static final class_5312<?, ?> CONFIGURED_DEEP_PALACE = STRUCTURE_DEEP_PALACE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String HOUSE_LODGE_ID = Main.hasPatreon() && Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_HOUSE_LODGE) ? "patreon_house_lodge" : "disabled_patreon_house_lodge";
	static final class_3195<class_3812> STRUCTURE_HOUSE_LODGE = new SimpleStructure(class_3812.field_24886, HOUSE_LODGE_ID);
	static final class_5312<?, ?> CONFIGURED_HOUSE_LODGE = STRUCTURE_HOUSE_LODGE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	/**
	 * The Usine is not gated by hasPatreon, even though it is listed after the gated group. Only
	 * its enable flag decides its id.
	 */
	static final String THE_USINE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_USINE) ? "the_usine" : "disabled_the_usine";
	static final class_3195<class_3812> STRUCTURE_THE_USINE = new SimpleStructure(class_3812.field_24886, THE_USINE_ID);
	static final class_5312<?, ?> CONFIGURED_THE_USINE = STRUCTURE_THE_USINE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	static final String WITCH_CASTLE_ID = Configuration.get(Main.MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_WITCH_CASTLE) ? "witch_castle" : "disabled_witch_castle";
	static final class_3195<class_3812> STRUCTURE_WITCH_CASTLE = new SimpleStructure(class_3812.field_24886, WITCH_CASTLE_ID);
	static final class_5312<?, ?> CONFIGURED_WITCH_CASTLE = STRUCTURE_WITCH_CASTLE.method_28659(
			new class_3812(() -> class_3815.field_26253, 0));

	/**
	 * Every class_5314 below takes spacing first, separation second and a fixed per-structure
	 * integer third. With the defaults, each structure therefore gets 100, 50 and its own integer.
	 * Every structure is registered here whatever its flag, because the flag only picked the id.
	 */
	@Override
	public void onInitialize() {
		Configuration.get(Main.MOD_ID);

		// Worked through registry, this call yields the structure ralnedor:jungle_giant_tree (or
		// ralnedor:disabled_jungle_giant_tree), the configured form
		// ralnedor:configured_jungle_giant_tree, and an addition to biomes matching category
		// class_1959.class_1961.field_9358.
		Main.registry(STRUCTURE_GIANT_TREE, GIANT_TREE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_GIANT_JUNGLE_TREE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE),
						10479212),
				CONFIGURED_GIANT_TREE,
				BiomeSelectors.categories(class_1959.class_1961.field_9358));

		Main.registry(STRUCTURE_DEFAULT_JUNGLE, DEFAULT_JUNGLE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE),
						1035712),
				CONFIGURED_DEFAULT_JUNGLE,
				BiomeSelectors.categories(class_1959.class_1961.field_9358));

		// BiomeSelectors.categories accepts several categories and matches a biome in any of them.
		// The oak palace is offered to four categories, and the deep palace below uses the same
		// four.
		Main.registry(STRUCTURE_OAK_PALACE, OAK_PALACE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_OAK_PALACE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_OAK_PALACE),
						104544872),
				CONFIGURED_OAK_PALACE,
				BiomeSelectors.categories(class_1959.class_1961.field_9370, class_1959.class_1961.field_9355, class_1959.class_1961.field_9361, class_1959.class_1961.field_9369));

		Main.registry(STRUCTURE_DESERT_TEMPLE, DESERT_TEMPLE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DESERT_TEMPLE_HUSK),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK),
						10479212),
				CONFIGURED_DESERT_TEMPLE,
				BiomeSelectors.categories(class_1959.class_1961.field_9368));

		Main.registry(STRUCTURE_SWAMP_TEMPLE, SWAMP_TEMPLE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_SWAMP_TEMPLE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_SWAMP_TEMPLE),
						104212),
				CONFIGURED_SWAMP_TEMPLE,
				BiomeSelectors.categories(class_1959.class_1961.field_9364, class_1959.class_1961.field_9361));

		Main.registry(STRUCTURE_THE_Z_TOWER, THE_Z_TOWER_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_Z_TOWER),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_Z_TOWER),
						1044562212),
				CONFIGURED_THE_Z_TOWER,
				BiomeSelectors.categories(class_1959.class_1961.field_9370, class_1959.class_1961.field_9355));

		Main.registry(STRUCTURE_MUSHROOM_ABANDONNED, MUSHROOM_ABANDONNED_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_MUSHROOM_ABANDONNED),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED),
						228924156),
				CONFIGURED_MUSHROOM_ABANDONNED,
				BiomeSelectors.categories(class_1959.class_1961.field_9370));

		// The arch still reaches registry when the key check fails, under the
		// disabled_patreon_the_arch id, with its spacing and separation read in the same way.
		Main.registry(STRUCTURE_THE_ARCH, THE_ARCH_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_ARCH),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_ARCH),
						948888821),
				CONFIGURED_THE_ARCH,
				BiomeSelectors.categories(class_1959.class_1961.field_9370));

		Main.registry(STRUCTURE_DEEP_PALACE, DEEP_PALACE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEEP_PALACE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEEP_PALACE),
						5889296),
				CONFIGURED_DEEP_PALACE,
				BiomeSelectors.categories(class_1959.class_1961.field_9370, class_1959.class_1961.field_9355, class_1959.class_1961.field_9361, class_1959.class_1961.field_9369));

		Main.registry(STRUCTURE_HOUSE_LODGE, HOUSE_LODGE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_HOUSE_LODGE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_HOUSE_LODGE),
						246246),
				CONFIGURED_HOUSE_LODGE,
				BiomeSelectors.categories(class_1959.class_1961.field_9358));

		Main.registry(STRUCTURE_THE_USINE, THE_USINE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_USINE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_USINE),
						4566246),
				CONFIGURED_THE_USINE,
				BiomeSelectors.categories(class_1959.class_1961.field_9370, class_1959.class_1961.field_9369));

		Main.registry(STRUCTURE_WITCH_CASTLE, WITCH_CASTLE_ID,
				new class_5314(Configuration.get(Main.MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_WITCH_CASTLE),
						Configuration.get(Main.MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_WITCH_CASTLE),
						34846246),
				CONFIGURED_WITCH_CASTLE,
				BiomeSelectors.categories(class_1959.class_1961.field_9370, class_1959.class_1961.field_9355));
	}

	/**
	 * Performs the three registrations for one structure. id is appended to MOD_ID, so callers
	 * must pass an id that is unique across all calls; otherwise two entries would claim the same
	 * identifier. config carries the spacing, separation and integer built in onInitialize.
	 */
	private static void registry(class_3195<class_3812> structureFeature, String id, class_5314 config,
			class_5312<?, ?> configuredStructureFeature, Predicate<BiomeSelectionContext> biomeSelector) {
		// Creates the structure under MOD_ID:id, places it at generation step
		// class_2893.class_2895.field_13173, attaches config as its default, and calls
		// adjustsSurface and enableSuperflat before the final register.
		FabricStructureBuilder.create(new class_2960(Main.MOD_ID, id), structureFeature)
		.step(class_2893.class_2895.field_13173)
		.defaultConfig(config)
		.adjustsSurface()
		.enableSuperflat()
		.register();

		// Stores the configured form in class_5458.field_25930 under MOD_ID:configured_<id>. For
		// example, the id witch_castle becomes ralnedor:configured_witch_castle.
		class_2378.method_10230(class_5458.field_25930, new class_2960(MOD_ID, "configured_" + id),
				configuredStructureFeature);

		// Looks the configured form up in class_5458.field_25930 by method_10221 to obtain the
		// identifier stored just above, then wraps it in a class_5321 key for
		// class_2378.field_25915. This is why the configured registration must come first: the
		// biome addition names the structure by that key, and it is applied to every biome the
		// selector accepts.
		BiomeModifications.addStructure(
				biomeSelector,
				class_5321.method_29179(class_2378.field_25915, class_5458.field_25930.method_10221(configuredStructureFeature))
				);
	}

	/**
	 * Decides whether the three patreon-gated structures keep their real ids. It rereads the
	 * configuration and logs its outcome each time it is called, and it is called only from static
	 * field initializers.
	 */
	private final static boolean hasPatreon() {
		// The check is true only when the configured string equals this exact literal. Comparison
		// is by equals, so case and surrounding whitespace must match. The call is made on the
		// returned value.
		boolean hasPatreon = Configuration.get(Main.MOD_ID).getStringOrDefault(Patreon.PROPERTIES).equals("PATREON_KEY_PLACEHOLDER");
		// Logs one of two messages, so each call to this method adds one line to the log.
		if(hasPatreon) {
			LOGGER.info("Hi my friend! The patreon functions are enabled");
		} else {
			LOGGER.info("Hi my friend, unfortunately the key is not correct! The patreon functions are not activated");
		}
		return hasPatreon;
	}
}
