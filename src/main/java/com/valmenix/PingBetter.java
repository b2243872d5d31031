/*
 * Fabric mod entry point: onInitialize first calls PingConfig.load, then writes one info line
 * through LOGGER, a static logger named after MOD_ID.
 */
package com.valmenix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PingBetter implements ModInitializer {
	public static final String MOD_ID = "pingbetter";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		PingConfig.load();
		LOGGER.info("PingBetter initialized! Enhancing Netty connections for competitive multiplayer...");
	}
}
