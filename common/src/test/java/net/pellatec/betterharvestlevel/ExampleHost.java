/*
 * Drives the mod through a scripted session in a fake host. Subclasses supply the loader-specific
 * boot, harvest verdicts, logout and server stop. start bootstraps the game, adds the server
 * player, boots and then fires Jade's tags update. check gives both players the same tool and
 * reports the loader's verdicts next to Jade's tool list. reload runs /bhl reload at permission
 * level 2. stop logs out and then stops the server, reading the rules after each. run drives this
 * from arguments, and assertRun from a fixed config with expected strings.
 */
package net.pellatec.betterharvestlevel;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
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
import snownee.jade.addon.harvest.HarvestToolProvider;
import snownee.jade.util.CommonProxy;

/** The host's part that the loaders' examples share: the world, a player on each side, the command and the output. */
public abstract class ExampleHost {
    protected final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    protected final MinecraftServer server = new MinecraftServer();
    /**
     * The two players stand in levels marked server side and client side, so each side's code can
     * be exercised separately.
     */
    protected final ServerPlayer player = new ServerPlayer(new Level(false));
    protected final Player clientPlayer = new Player(new Level(true));

    /** Starts the mod as the loader would, registers the command and joins the player. */
    protected abstract void boot(Path configDir) throws Exception;

    /** What the loader leaves for the held tool on the block. */
    protected abstract String verdicts(BlockState block);

    protected abstract void logout();

    protected abstract void stopServer();

    /** Arguments: the config dir, then pairs of tool and block ids. */
    public void run(String[] args) throws Exception {
        start(Path.of(args[0]));
        // Reads arguments in pairs from index 1, and an unpaired last id is skipped. With four
        // arguments, i=1 checks args 1 and 2, then i=3 fails 3+1<4, so args[3] goes unused.
        for (int i = 1; i + 1 < args.length; i += 2) System.out.println(check(args[i], args[i + 1]));
        System.out.println(reload() + "\n" + stop());
    }

    void start(Path configDir) throws Exception {
        Bootstrap.bootStrap();
        // The player joins before boot, whose datapack-sync step is handed this player list.
        server.getPlayerList().getPlayers().add(player);
        boot(configDir);
        CommonProxy.fireTagsUpdated(true);
    }

    String check(String tool, String blockId) {
        BlockState block = BuiltInRegistries.BLOCK.getOptional(Identifier.parse(blockId)).get().defaultBlockState();
        player.setItemInHand(new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(tool)).get()));
        // The client player holds the very stack the server player holds, so both sides judge the
        // same tool.
        clientPlayer.setItemInHand(player.getMainHandItem());
        return tool + " on " + blockId + ": " + verdicts(block) + ", jade "
                + HarvestToolProvider.INSTANCE.getTools(block, clientPlayer.level(), new BlockPos(0, 0, 0));
    }

    String reload() throws Exception {
        StringBuilder reply = new StringBuilder("/bhl reload: ");
        dispatcher.execute("bhl reload", new CommandSourceStack(2, reply::append));
        return reply.toString();
    }

    String stop() {
        // Logout comes first and the client rules are read right after it. The server rules are
        // read only after stopServer, and assertRun expects null for both.
        logout();
        String afterLogout = "after logout: client rules " + ClientRules.current();
        stopServer();
        return afterLogout + ", after stop: server rules " + ServerRules.current();
    }

    /** The run each loader's test takes: tags and ids, Jade, an edited file reloaded, logout and stop. */
    public void assertRun(Path dir, String before, String after) throws Exception {
        Path blocks = Files.createDirectories(dir.resolve(Constants.CONFIG_FOLDER_NAME)).resolve("blocks.json");
        Files.writeString(blocks.resolveSibling("tiers.json"), json("{'tiers':[{'name':'stone','level':1},{'name':'netherite','level':5},"
                + "{'name':'mithril','level':6,'iconItem':'minecraft:stick'}]}"));
        // Five rules: a whole tag raised to netherite, an id that names no block, obsidian lowered
        // to stone, iron ore at mithril and dirt at hand. The reload reply still counts all five.
        Files.writeString(blocks, json("[{'target':'#minecraft:mineable/pickaxe','tier':'netherite'},{'target':'minecraft:nope','tier':"
                + "'stone'},{'target':'minecraft:obsidian','tier':'stone'},{'target':'minecraft:iron_ore','tier':'mithril'},"
                + "{'target':'minecraft:dirt','tier':'hand'}]"));
        start(dir);
        String obsidian = "minecraft:stone_pickaxe on minecraft:obsidian: ";
        assertEquals(obsidian + before + ", jade [minecraft:stone_pickaxe]", check("minecraft:stone_pickaxe", "minecraft:obsidian"));
        // Iron ore needs mithril, and the expected Jade list is the stick that tiers.json sets as
        // mithril's iconItem.
        assertTrue(check("minecraft:stone_pickaxe", "minecraft:iron_ore").endsWith("jade [minecraft:stick]"));
        assertTrue(check("minecraft:stick", "minecraft:dirt").endsWith("jade []"));
        assertEquals("/bhl reload: BetterHarvestLevel reloaded: 5 block rules, 0 tool rules", reload());
        // Rewriting the file takes effect only through the following reload. Obsidian then needs
        // netherite, the count drops to 1 and Jade names the netherite pickaxe.
        Files.writeString(blocks, json("[{'target':'minecraft:obsidian','tier':'netherite'}]"));
        assertEquals("/bhl reload: BetterHarvestLevel reloaded: 1 block rules, 0 tool rules", reload());
        assertEquals(obsidian + after + ", jade [minecraft:netherite_pickaxe]", check("minecraft:stone_pickaxe", "minecraft:obsidian"));
        assertEquals("after logout: client rules null, after stop: server rules null", stop());
    }

    /**
     * Turns every single quote into a double quote, so the JSON literals above need no escaping. A
     * single quote inside a value would be turned as well.
     */
    private static String json(String text) {
        return text.replace('\'', '"');
    }
}
