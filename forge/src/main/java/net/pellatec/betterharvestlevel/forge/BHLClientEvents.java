/*
 * Clears the client's copy of server-sent harvest rules on logout, so a later connection starts
 * empty until the server sends rules again.
 */
package net.pellatec.betterharvestlevel.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.pellatec.betterharvestlevel.ClientRules;

/**
 * Registered for the client distribution only, so dedicated servers never load this handler.
 */
@Mod.EventBusSubscriber(modid = "betterharvestlevel", value = Dist.CLIENT)
public final class BHLClientEvents {
    @SubscribeEvent
    public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ClientRules.clear(); // rules received from the server are per-session
    }
}
