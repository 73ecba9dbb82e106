package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft 1.16.5's registry: entries by id, in the order they were registered.
 */
public class class_2378<T> implements Iterable<T> {
	private static final class_2960 ROOT = new class_2960("minecraft", "root");
	/** The key of the configured structure registry. */
	public static final class_5321<class_2378<class_5312<?, ?>>> field_25915 = new class_5321<>(ROOT, new class_2960("minecraft", "worldgen/configured_structure_feature"));
	/** The key of the template pool registry. */
	public static final class_5321<class_2378<class_3785>> field_25917 = new class_5321<>(ROOT, new class_2960("minecraft", "worldgen/template_pool"));
	/** The structure feature registry. */
	public static final class_2378<class_3195<?>> field_16644 = new class_2378<>();

	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		return entry;
	}

	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> registered : this.entries.entrySet()) {
			if (registered.getValue() == entry) {
				return registered.getKey();
			}
		}
		return null;
	}

	public T method_10223(class_2960 id) {
		return this.entries.get(id);
	}

	@Override
	public Iterator<T> iterator() {
		return this.entries.values().iterator();
	}
}
