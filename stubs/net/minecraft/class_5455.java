package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.16.5's registry manager: one registry for each registry key, made
 * empty when first asked for.
 */
public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<E>> key) {
		// Unknown keys get new registries; Minecraft throws.
		return (class_2378<E>) this.registries.computeIfAbsent(key, k -> new class_2378<>());
	}
}
