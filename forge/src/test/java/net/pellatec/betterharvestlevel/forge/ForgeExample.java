/*
 * Plays the host's part on Forge by calling the mod's handlers directly, as Forge's bus would
 * deliver each event. boot points FML's config dir at the test folder, lists the mod and jade as
 * loaded, and runs the mod's constructor and its Jade plugin. It then starts the server, registers
 * commands and syncs datapacks, in that order. Each harvest check starts from the player's own
 * answer and reads back whatever BHLEvents left.
 */
package net.pellatec.betterharvestlevel.forge;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.pellatec.betterharvestlevel.*;
import net.pellatec.betterharvestlevel.compat.jade.BHLJadePlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Does the host's part on Forge: FML's start, and each event handed to its handler as Forge's bus would; its test runs the whole mod. */
public class ForgeExample extends ExampleHost {

    public static void main(String[] args) throws Exception {
        new ForgeExample().run(args);
    }

    @Test
    void overridesReachBothSidesThroughTheChannelThenReloadLogoutAndStop(@TempDir Path dir) throws Exception {
        // The stone pickaxe on obsidian is accepted on both sides while obsidian needs stone. It
        // is refused on both after the edit raises obsidian to netherite.
        assertRun(dir, "server true, client true", "server false, client false");
    }

    @Override
    protected void boot(Path configDir) {
        // Set before the constructor, which hands FMLPaths.CONFIGDIR.get() to BHLManager.init.
        FMLPaths.CONFIGDIR.set(configDir);
        ModList.get().mods().addAll(List.of(Constants.MOD_ID, "jade"));
        new BetterHarvestLevelForge();
        new BHLJadePlugin().registerClient(null);
        ServerLifecycleHooks.handleServerAboutToStart(server);
        BHLEvents.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        BHLEvents.onDatapackSync(new OnDatapackSyncEvent(server.getPlayerList(), player));
    }

    @Override
    protected String verdicts(BlockState block) {
        return "server " + harvest(player, block) + ", client " + harvest(clientPlayer, block);
    }

    private static boolean harvest(Player player, BlockState block) {
        // The event is seeded with the player's own hasCorrectToolForDrops answer, so canHarvest
        // shows whether the handler changed it.
        PlayerEvent.HarvestCheck event = new PlayerEvent.HarvestCheck(player, block, player.hasCorrectToolForDrops(block));
        BHLEvents.onHarvestCheck(event);
        return event.canHarvest();
    }

    @Override
    protected void logout() {
        BHLClientEvents.onLoggingOut(new ClientPlayerNetworkEvent.LoggingOut());
    }

    @Override
    protected void stopServer() {
        BHLEvents.onServerStopped(new ServerStoppedEvent());
    }
}
