package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's registry key: the registry's id and the entry's id.
 */
public class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 value;

	class_5321(class_2960 registry, class_2960 value) {
		this.registry = registry;
		this.value = value;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 value) {
		// Each call makes a new key; Minecraft interns them.
		return new class_5321<>(registryKey.value, value);
	}

	@Override
	public String toString() {
		return "ResourceKey[" + this.registry + " / " + this.value + "]";
	}
}
