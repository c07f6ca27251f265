package net.pellatec.betterharvestlevel.compat.jade;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/** Jade integration: keeps the harvest-tool overlay consistent with BHL's rules. */
@WailaPlugin
public final class BHLJadePlugin implements IWailaPlugin {

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Replaces Jade's tool handlers so its overlay uses BHL's verdict.
        BhlToolHandler.wrapAll();
    }
}
