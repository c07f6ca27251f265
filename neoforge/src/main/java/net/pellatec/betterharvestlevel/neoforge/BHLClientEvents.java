/*
 * Drops the client's stored rules when the local player logs out, so rules received from one
 * server are not carried into the next session.
 */
package net.pellatec.betterharvestlevel.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.pellatec.betterharvestlevel.ClientRules;

@EventBusSubscriber(modid = "betterharvestlevel", value = Dist.CLIENT)
public final class BHLClientEvents {
    @SubscribeEvent
    static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        ClientRules.clear();
    }
}
