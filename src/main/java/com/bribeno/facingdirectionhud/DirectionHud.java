/*
 * Holds the mod id string and a shared SLF4J logger named after it, used for config warnings.
 */
package com.bribeno.facingdirectionhud;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DirectionHud {
    public static final String MOD_ID = "facingdirectionhud";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private DirectionHud() {}
}
