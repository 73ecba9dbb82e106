package net.fabricmc.fabric.api.structure.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_5314;

/**
 * Stand-in for Fabric API's structure builder. register() puts the structure in the structure
 * registry and keeps the builder, with its settings, where the host reads them.
 */
public final class FabricStructureBuilder<FC, S extends class_3195<FC>> {
	/** Every registered builder, in the order of registration. */
	public static final List<FabricStructureBuilder<?, ?>> REGISTERED = new ArrayList<>();

	public final class_2960 id;
	public final S structure;
	public class_2893.class_2895 step;
	public class_5314 config;
	public boolean surfaceAdjusted;
	public boolean inSuperflat;

	private FabricStructureBuilder(class_2960 id, S structure) {
		this.id = id;
		this.structure = structure;
	}

	public static <FC, S extends class_3195<FC>> FabricStructureBuilder<FC, S> create(class_2960 id, S structure) {
		return new FabricStructureBuilder<>(id, structure);
	}

	public FabricStructureBuilder<FC, S> step(class_2893.class_2895 step) {
		this.step = step;
		return this;
	}

	public FabricStructureBuilder<FC, S> defaultConfig(class_5314 config) {
		this.config = config;
		return this;
	}

	public FabricStructureBuilder<FC, S> adjustsSurface() {
		this.surfaceAdjusted = true;
		return this;
	}

	public FabricStructureBuilder<FC, S> enableSuperflat() {
		this.inSuperflat = true;
		return this;
	}

	public S register() {
		class_2378.method_10230(class_2378.field_16644, this.id, this.structure);
		REGISTERED.add(this);
		return this.structure;
	}
}
