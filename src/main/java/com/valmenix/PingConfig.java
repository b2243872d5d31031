/*
 * Keeps one on/off flag in config/pingbetter.properties: load reads it (any text lacking
 * "enabled=false" counts as on, and a missing or unreadable file is rewritten with the current
 * value), and toggle flips and saves it.
 */
package com.valmenix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class PingConfig {
	private static final Path FILE = Path.of("config", "pingbetter.properties");
	private static volatile boolean enabled = true;

	public static void load() {
		try {
			enabled = !Files.readString(FILE).contains("enabled=false");
		} catch (IOException e) {
			save();
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void toggle() {
		enabled = !enabled;
		save();
	}

	private static void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, "enabled=" + enabled + "\n");
		} catch (IOException e) {
			PingBetter.LOGGER.error("Could not save " + FILE, e);
		}
	}
}
