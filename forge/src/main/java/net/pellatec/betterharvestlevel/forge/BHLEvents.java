package net.pellatec.betterharvestlevel.forge;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.event.OnDatapackSyncEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.pellatec.betterharvestlevel.ActiveRules;
import net.pellatec.betterharvestlevel.HarvestVerdict;
import net.pellatec.betterharvestlevel.RulesAccess;
import net.pellatec.betterharvestlevel.ServerRules;
import net.pellatec.betterharvestlevel.command.BHLCommand;
import net.pellatec.betterharvestlevel.forge.network.BHLNetwork;

@Mod.EventBusSubscriber(modid = "betterharvestlevel")
public final class BHLEvents {
    /** Decide harvestability from the active rules, if any are loaded. */
    @SubscribeEvent
    public static void onHarvestCheck(PlayerEvent.HarvestCheck event) {
        ActiveRules rules = RulesAccess.get(event.getEntity().m_9236_());
        // Without loaded rules the event keeps whatever verdict it already has.
        if (rules == null) return;
        // An empty result leaves the existing decision, so only rule matches override it.
        HarvestVerdict.evaluate(
                        rules, event.getEntity().m_21205_(), event.getTargetBlock(),
                        event.canHarvest())
                .ifPresent(event::setCanHarvest);
    }

    /**
     * A datapack reload (no single player) rebuilds the rules; otherwise the
     * rules are only built if missing. The result is pushed to the affected players.
     */
    @SubscribeEvent
    public static void onDatapackSync(OnDatapackSyncEvent event) {
        // No single player means a full reload for everyone, so rebuild before the send below
        // reads the rules.
        if (event.getPlayer() == null) {
            ServerRules.rebuild();
        } else {
            ServerRules.ensure(); // a joiner gets the current state
        }
        event.getPlayers().forEach(BHLNetwork::sendTo);
    }

    /** Drop server rules so they don't carry over to the next world. */
    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        ServerRules.clear();
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // The callback pushes the current rules to every online player; the command chooses when
        // to call it.
        BHLCommand.register(event.getDispatcher(), () -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            // With no running server there is nobody to sync.
            if (server == null) return;
            server.m_6846_().m_11314_().forEach(BHLNetwork::sendTo);
        });
    }
}
