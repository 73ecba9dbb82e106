package com.command_block.libraryferret.conf;

/**
 * Stand-in for the settings library's setting: a key and its default, given as a string.
 */
public class Props {
	final String key;
	final String defaultValue;

	public Props(String key, String defaultValue) {
		this.key = key;
		this.defaultValue = defaultValue;
	}
}
