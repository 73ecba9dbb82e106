package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft 1.16.5's pool structure config: the start pool and the size.
 */
public class class_3812 {
	public static final Codec<class_3812> field_24886 = new Codec<class_3812>() {
	};

	private final Supplier<class_3785> startPool;
	private final int size;

	public class_3812(Supplier<class_3785> startPool, int size) {
		this.startPool = startPool;
		this.size = size;
	}

	public Supplier<class_3785> method_28842() {
		return this.startPool;
	}

	public int method_27222() {
		return this.size;
	}
}
