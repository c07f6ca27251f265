/*
 * Hooks server events for the rules. Harvest checks are decided by the active rules for the
 * player's level. Datapack syncs rebuild or reuse the server ruleset and push it as JSON to
 * clients that have the payload channel. The rule command resends it to everyone, and stopping the
 * server clears it.
 */
package net.pellatec.betterharvestlevel.neoforge;

import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.pellatec.betterharvestlevel.ActiveRules;
import net.pellatec.betterharvestlevel.HarvestVerdict;
import net.pellatec.betterharvestlevel.RulesAccess;
import net.pellatec.betterharvestlevel.ServerRules;
import net.pellatec.betterharvestlevel.command.BHLCommand;
import net.pellatec.betterharvestlevel.network.RulesPayload;

@EventBusSubscriber(modid = "betterharvestlevel")
public final class BHLEvents {
    @SubscribeEvent
    static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        // With no rules for this level, the game's own decision stands.
        ActiveRules rules = RulesAccess.get(event.getEntity().level());
        if (rules == null) return;

        // evaluate receives the current canHarvest value, and an empty result leaves the event's
        // value unchanged.
        HarvestVerdict.evaluate(rules,
                        event.getEntity().getMainHandItem(),
                        event.getTargetBlock(),
                        event.canHarvest())
                .ifPresent(event::setCanHarvest);
    }

    @SubscribeEvent
    static void onDatapackSync(OnDatapackSyncEvent event) {
        // A null player means a reload for everyone, so the ruleset is rebuilt; for a single
        // joining player it only needs to exist.
        if (event.getPlayer() == null) {
            ServerRules.rebuild();
        } else {
            ServerRules.ensure();
        }
        RulesPayload payload = new RulesPayload(ServerRules.json());
        if (event.getPlayer() == null) {
            sendToPlayers(event.getPlayerList().getPlayers(), payload);
        } else {
            sendIfChanneled(event.getPlayer(), payload);
        }
    }

    @SubscribeEvent
    static void onServerStopped(ServerStoppedEvent event) {
        ServerRules.clear();
    }

    @SubscribeEvent
    static void onRegisterCommands(RegisterCommandsEvent event) {
        // The callback resends the current JSON to every online player with the channel, and does
        // nothing when no server is running.
        BHLCommand.register(event.getDispatcher(), () -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server == null) return;
            sendToPlayers(server.getPlayerList().getPlayers(), new RulesPayload(ServerRules.json()));
        });
    }

    private static void sendIfChanneled(ServerPlayer player, CustomPacketPayload payload) {
        // Only connections that registered this payload's channel are sent it, so clients without
        // the mod are skipped rather than sent an unknown packet.
        if (player.connection.hasChannel(payload)) {
            PacketDistributor.sendToPlayer(player, payload);
        }
    }

    private static void sendToPlayers(List<ServerPlayer> players, CustomPacketPayload payload) {
        players.forEach(player -> sendIfChanneled(player, payload));
    }
}
