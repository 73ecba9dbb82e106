package com.command_block.libraryferret.conf;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the settings library's configuration: each mod's settings, stored in
 * config/<modId>.properties under the working directory.
 */
public class Configuration {
	private static final Map<String, Configuration> CONFIGURATIONS = new HashMap<>();

	private final Properties values = new Properties();

	/**
	 * Reads the mod's settings file, adds every key that it lacks with its default and writes it
	 * back, keeping the values already stored.
	 */
	public static void registry(String modId, Props[] props) {
		Configuration configuration = new Configuration();
		Path path = Paths.get("config", modId + ".properties");
		try {
			if (Files.exists(path)) {
				try (Reader reader = Files.newBufferedReader(path)) {
					configuration.values.load(reader);
				}
			}
			for (Props prop : props) {
				configuration.values.putIfAbsent(prop.key, prop.defaultValue);
			}
			Files.createDirectories(path.getParent());
			try (Writer writer = Files.newBufferedWriter(path)) {
				configuration.values.store(writer, modId);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CONFIGURATIONS.put(modId, configuration);
	}

	public static Configuration get(String modId) {
		return CONFIGURATIONS.get(modId);
	}

	public boolean getBoolOrDefault(Props prop) {
		String value = this.values.getProperty(prop.key, prop.defaultValue);
		return Boolean.parseBoolean(value.equals("true") || value.equals("false") ? value : prop.defaultValue);
	}

	public int getNumberOrDefault(Props prop) {
		try {
			return Integer.parseInt(this.values.getProperty(prop.key));
		} catch (NumberFormatException e) {
			return Integer.parseInt(prop.defaultValue);
		}
	}

	public String getStringOrDefault(Props prop) {
		return this.values.getProperty(prop.key, prop.defaultValue);
	}
}
