package host;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.structure.v1.FabricStructureBuilder;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_5312;
import net.minecraft.class_5321;
import net.minecraft.class_5458;

/**
 * Stand-in for the host. It does Fabric Loader's part, creating the main entrypoint that
 * fabric.mod.json names and calling onInitialize(), then prints what Minecraft would now hold.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		String modJson;
		try (InputStream in = Launcher.class.getResourceAsStream("/fabric.mod.json"); Scanner scanner = new Scanner(in, "UTF-8")) {
			modJson = scanner.useDelimiter("\\A").next();
		}
		// Only the first string in the main array is matched, and object-form entries are not;
		// Fabric Loader creates and calls every main entrypoint that the file lists.
		Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
		if (!main.find()) {
			throw new IllegalStateException("fabric.mod.json names no main entrypoint");
		}
		((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();

		for (FabricStructureBuilder<?, ?> built : FabricStructureBuilder.REGISTERED) {
			System.out.printf("structure %s: step %s, spacing %d, separation %d, salt %d, adjusts surface %b, superflat %b%n",
					built.id, built.step, built.config.method_28803(), built.config.method_28806(), built.config.method_28808(),
					built.surfaceAdjusted, built.inSuperflat);
		}
		for (class_5312<?, ?> configured : class_5458.field_25930) {
			System.out.println("configured structure " + class_5321.method_29179(class_2378.field_25915, class_5458.field_25930.method_10221(configured)));
		}
		for (class_1959.class_1961 category : class_1959.class_1961.values()) {
			System.out.println("biome of category " + category + " gets " + BiomeModifications.structuresOf(new class_1959(category)));
		}
	}
}
