package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's biome: here only its category.
 */
public class class_1959 {
	private final class_1961 category;

	public class_1959(class_1961 category) {
		this.category = category;
	}

	public class_1961 method_8688() {
		return this.category;
	}

	/** The biome categories that the mod names. */
	public enum class_1961 {
		field_9361("taiga"), field_9358("jungle"), field_9355("plains"), field_9370("forest"), field_9369("river"), field_9368("desert"), field_9364("swamp");

		private final String name;

		class_1961(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}
}
