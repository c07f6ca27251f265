/*
 * Registers a client receiver for rules payloads that passes their JSON to ClientRules as a task
 * on the client, and clears those rules whenever the client disconnects.
 */
package net.pellatec.betterharvestlevel.fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.pellatec.betterharvestlevel.ClientRules;
import net.pellatec.betterharvestlevel.network.RulesPayload;

public final class BetterHarvestLevelFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Handing the update to the client's executor runs ClientRules.accept as a client task
        // instead of inside the packet callback.
        ClientPlayNetworking.registerGlobalReceiver(RulesPayload.TYPE, (payload, context) ->
            context.client().execute(() -> ClientRules.accept(payload.json())));

        // Clearing on disconnect keeps one server's rules from carrying into the next session.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientRules.clear());
    }
}
