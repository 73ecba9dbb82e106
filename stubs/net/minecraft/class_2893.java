package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's generation steps: here only the surface structures step.
 */
public class class_2893 {
	public enum class_2895 {
		field_13173;

		@Override
		public String toString() {
			return "surface_structures";
		}
	}
}
