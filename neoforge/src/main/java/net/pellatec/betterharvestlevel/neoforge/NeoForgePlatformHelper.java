/*
 * Answers isModLoaded from NeoForge's ModList of loaded mods, the same way the Forge helper does,
 * so common code can ask either loader alike.
 */
package net.pellatec.betterharvestlevel.neoforge;

import net.neoforged.fml.ModList;
import net.pellatec.betterharvestlevel.platform.services.IPlatformHelper;

/** The platform services on NeoForge. */
public final class NeoForgePlatformHelper implements IPlatformHelper {

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
