/*
 * NeoForge constructs this with the mod event bus. It initialises BHLManager with the config
 * folder, then adds a listener that registers RulesPayload as a server-to-client payload under
 * network version "1".
 */
package net.pellatec.betterharvestlevel.neoforge;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.pellatec.betterharvestlevel.BHLManager;
import net.pellatec.betterharvestlevel.ClientRules;
import net.pellatec.betterharvestlevel.Constants;
import net.pellatec.betterharvestlevel.network.RulesPayload;

/** NeoForge entry point: loads the config and registers the rules payload for the client. */
@Mod(Constants.MOD_ID)
public final class BetterHarvestLevelNeoForge {

    public BetterHarvestLevelNeoForge(IEventBus modBus) {
        BHLManager.init(FMLPaths.CONFIGDIR.get());
        modBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1").playToClient(
                RulesPayload.TYPE, RulesPayload.STREAM_CODEC,
                (payload, context) -> context.enqueueWork(() -> ClientRules.accept(payload.json()))));
    }
}
