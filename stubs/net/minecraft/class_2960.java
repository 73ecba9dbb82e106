package net.minecraft;

/**
 * Stand-in for Minecraft 1.16.5's identifier, namespace:path.
 */
public class class_2960 {
	private final String namespace;
	private final String path;

	/**
	 * Accepts any characters; Minecraft's identifier throws on invalid ones.
	 */
	public class_2960(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2960 && this.toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
