package com.command_block.libraryferret.patreon;

import com.command_block.libraryferret.conf.Props;

/**
 * Stand-in for the settings library's Patreon setting: the key that a supporter enters, empty by
 * default.
 */
public class Patreon {
	public static final Props PROPERTIES = new Props("string.patreon.key", "");
}
