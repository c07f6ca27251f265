/*
 * Plays the host's part on NeoForge through real buses rather than direct calls. boot builds a mod
 * bus for the mod's constructor and posts the payload-registration event on it. It then registers
 * the two static handler classes on NeoForge.EVENT_BUS and posts server start, command and
 * datapack-sync events there. Harvest checks, logout and server stop are also posted on that bus.
 * The expected verdicts in the test match Forge's, so both loaders must give the same results.
 */
package net.pellatec.betterharvestlevel.neoforge;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import net.pellatec.betterharvestlevel.*;
import net.pellatec.betterharvestlevel.compat.jade.BHLJadePlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Does the host's part on NeoForge: FML's start, its buses and its events; its test runs the whole mod. */
public class NeoForgeExample extends ExampleHost {

    public static void main(String[] args) throws Exception {
        new NeoForgeExample().run(args);
    }

    @Test
    void overridesReachBothSidesAndJadeThenReloadLogoutAndStop(@TempDir Path dir) throws Exception {
        assertRun(dir, "server true, client true", "server false, client false");
    }

    @Override
    protected void boot(Path configDir) {
        FMLPaths.CONFIGDIR.set(configDir);
        ModList.get().mods().addAll(List.of(Constants.MOD_ID, "jade"));
        IEventBus modBus = BusBuilder.builder().build();
        new BetterHarvestLevelNeoForge(modBus);
        // Posted after the constructor, so a listener the mod adds to modBus there receives it.
        modBus.post(new RegisterPayloadHandlersEvent());
        // Registering a class subscribes its static handler methods, so the events posted below
        // reach them.
        NeoForge.EVENT_BUS.register(BHLEvents.class);
        NeoForge.EVENT_BUS.register(BHLClientEvents.class);
        new BHLJadePlugin().registerClient(null);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(server.getPlayerList(), player));
    }

    @Override
    protected String verdicts(BlockState block) {
        return "server " + harvest(player, block) + ", client " + harvest(clientPlayer, block);
    }

    private static boolean harvest(Player player, BlockState block) {
        // post returns the same event after every listener ran. It starts from the player's own
        // hasCorrectToolForDrops answer, so canHarvest shows the mod's final say.
        return NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(player, block, player.hasCorrectToolForDrops(block))).canHarvest();
    }

    @Override
    protected void logout() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    }

    @Override
    protected void stopServer() {
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
    }
}
