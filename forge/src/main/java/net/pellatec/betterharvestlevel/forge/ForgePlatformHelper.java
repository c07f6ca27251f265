/*
 * Answers isModLoaded by asking Forge's ModList whether a mod with that id is loaded.
 */
package net.pellatec.betterharvestlevel.forge;

import net.minecraftforge.fml.ModList;
import net.pellatec.betterharvestlevel.platform.services.IPlatformHelper;

/** The platform services on Forge. */
public final class ForgePlatformHelper implements IPlatformHelper {

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
