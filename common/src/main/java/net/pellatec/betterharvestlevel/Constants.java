/*
 * Holds the mod id, the display name and a shared logger; the config folder name reuses the mod
 * id.
 */
package net.pellatec.betterharvestlevel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Central place for mod-wide identifiers. */
public final class Constants {

    public static final String MOD_ID = "betterharvestlevel";
    public static final String MOD_NAME = "BetterHarvestLevel";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    public static final String CONFIG_FOLDER_NAME = MOD_ID;

    private Constants() { }
}
