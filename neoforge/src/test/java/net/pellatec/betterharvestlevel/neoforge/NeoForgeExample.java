package net.pellatec.betterharvestlevel.neoforge;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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
import snownee.jade.addon.harvest.HarvestToolProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.util.CommonProxy;

/** Does the host's part on NeoForge: starts the mod on the stand-in world and runs each job, printing the results. */
public final class NeoForgeExample {
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final ServerPlayer PLAYER = new ServerPlayer(new Level(false));
    private static final Player CLIENT_PLAYER = new Player(new Level(true));

    /** Arguments: the config dir, then pairs of tool and block ids. */
    public static void main(String[] args) throws Exception {
        start(Path.of(args[0]));
        for (int i = 1; i + 1 < args.length; i += 2) System.out.println(check(args[i], args[i + 1]));
        System.out.println(reload());
        System.out.println(stop());
    }

    static void start(Path configDir) {
        Bootstrap.bootStrap();
        FMLPaths.CONFIGDIR.set(configDir);
        ModList.get().mods().addAll(List.of(Constants.MOD_ID, "jade"));
        IEventBus modBus = BusBuilder.builder().build();
        new BetterHarvestLevelNeoForge(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
        NeoForge.EVENT_BUS.register(BHLEvents.class);
        NeoForge.EVENT_BUS.register(BHLClientEvents.class);
        new BHLJadePlugin().registerClient(new IWailaClientRegistration() { });
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        server.getPlayerList().getPlayers().add(PLAYER);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(server.getPlayerList(), PLAYER));
        CommonProxy.fireTagsUpdated(true);
    }

    static String check(String toolId, String blockId) {
        BlockState block = BuiltInRegistries.BLOCK.getOptional(Identifier.parse(blockId)).orElseThrow().defaultBlockState();
        PLAYER.setItemInHand(new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(toolId)).orElseThrow()));
        CLIENT_PLAYER.setItemInHand(PLAYER.getMainHandItem());
        return toolId + " on " + blockId + ": server " + harvest(PLAYER, block) + ", client " + harvest(CLIENT_PLAYER, block)
                + ", jade " + HarvestToolProvider.INSTANCE.getTools(block, CLIENT_PLAYER.level(), new BlockPos(0, 0, 0));
    }

    private static boolean harvest(Player player, BlockState block) {
        return NeoForge.EVENT_BUS.post(new PlayerEvent.HarvestCheck(player, block, player.hasCorrectToolForDrops(block))).canHarvest();
    }

    static String reload() throws CommandSyntaxException {
        StringBuilder reply = new StringBuilder("/bhl reload: ");
        DISPATCHER.execute("bhl reload", new CommandSourceStack(2, reply::append));
        return reply.toString();
    }

    static String stop() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        String afterLogout = "after logout: client rules " + ClientRules.current();
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent());
        return afterLogout + ", after stop: server rules " + ServerRules.current();
    }
}
