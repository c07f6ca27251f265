package net.pellatec.betterharvestlevel.forge;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;
import net.pellatec.betterharvestlevel.BHLManager;
import net.pellatec.betterharvestlevel.Constants;
import net.pellatec.betterharvestlevel.forge.network.BHLNetwork;

/** Forge entry point: loads the config and opens the rules channel. */
@Mod(Constants.MOD_ID)
public final class BetterHarvestLevelForge {

    public BetterHarvestLevelForge() {
        BHLManager.init(FMLPaths.CONFIGDIR.get());
        BHLNetwork.init();
    }
}
