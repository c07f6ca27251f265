package net.pellatec.betterharvestlevel;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.nio.file.*;
import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.ItemStack;
import net.pellatec.betterharvestlevel.command.BHLCommand;
import net.pellatec.betterharvestlevel.config.TierDefinition;
import net.pellatec.betterharvestlevel.tier.TierRegistry;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** The common jobs, config, rules, verdict and command, on the stand-in world. */
class CommonJobsTest {
    @TempDir
    Path dir;

    @BeforeAll
    static void boot() {
        Bootstrap.bootStrap();
    }

    private void write(String file, String json) throws Exception {
        Files.createDirectories(dir.resolve(Constants.CONFIG_FOLDER_NAME));
        Files.writeString(dir.resolve(Constants.CONFIG_FOLDER_NAME).resolve(file), json.replace('\'', '"'));
        BHLManager.init(dir);
    }

    private static Optional<Boolean> verdict(String tool, String block, boolean vanilla) {
        return HarvestVerdict.evaluate(ServerRules.current(),
                new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(tool)).orElseThrow()),
                BuiltInRegistries.BLOCK.getOptional(Identifier.parse(block)).orElseThrow().defaultBlockState(), vanilla);
    }

    @Test
    void configIsReadAndAMissingOrUnreadableFileKeepsItsDefault() throws Exception {
        write("tools.json", "{broken");
        write("equivalences.json", "{'groups':[{'tiers':['iron','mithril']}]}");
        List<String> ladder = new ArrayList<>();
        BHLManager.config().getTiersConfig().getTiers().forEach(t -> ladder.add(t.name + t.level));
        assertEquals(List.of("wood0", "gold0", "stone1", "copper2", "iron3", "diamond4", "netherite5"), ladder);
        assertTrue(BHLManager.config().getToolOverrides().isEmpty());
        assertEquals(List.of("iron", "mithril"), BHLManager.config().getEquivalencesConfig().getGroups().get(0).tiers);
        write("tiers.json", "{'tiers':[{'name':'mithril','level':7,'iconItem':'minecraft:stick'}]}");
        TierDefinition mithril = BHLManager.config().getTiersConfig().getTiers().get(0);
        assertEquals(List.of("mithril", 7, "minecraft:stick"), List.of(mithril.name, mithril.level, mithril.iconItem));
    }

    @Test
    void rebuildResolvesIdsAndTagsDropsUnknownIdsAndTheLaterOverrideWins() throws Exception {
        write("tools.json", "[{'target':'#minecraft:pickaxes','tier':'wood'}]");
        write("blocks.json", "[{'target':'#minecraft:mineable/pickaxe','tier':'stone'},{'target':'minecraft:nope','tier':'iron'},"
                + "{'target':'minecraft:obsidian','tier':'iron'}]");
        ServerRules.rebuild();
        assertEquals("iron", ServerRules.current().blockTier(BuiltInRegistries.BLOCK.getOptional(Identifier.parse("obsidian")).get()));
        assertEquals(List.of(4, 7), List.of(ServerRules.current().blockRuleCount(), ServerRules.current().itemRuleCount()));
    }

    @Test
    void canMineFollowsTheLadderTheGroupsAndHand() throws Exception {
        write("equivalences.json", "{'groups':[{'tiers':['gold','diamond']}]}");
        TierRegistry tiers = TierRegistry.of(BHLManager.config().getTiersConfig().getTiers(),
                BHLManager.config().getEquivalencesConfig().getGroups());
        assertEquals(List.of(true, false, true, false, true, false, false), List.of(tiers.canMine("diamond", "iron"),
                tiers.canMine("copper", "iron"), tiers.canMine("gold", "diamond"), tiers.canMine("wood", "diamond"),
                tiers.canMine("wood", "hand"), tiers.canMine("hand", "wood"), tiers.canMine("mithril", "wood")));
    }

    @Test
    void verdictTightensSoftensAndChecksTheToolType() throws Exception {
        write("blocks.json", "[{'target':'minecraft:stone','tier':'diamond'},{'target':'minecraft:obsidian','tier':'stone'},"
                + "{'target':'minecraft:oak_log','tier':'wood'},{'target':'minecraft:dirt','tier':'hand'}]");
        write("tools.json", "[{'target':'minecraft:golden_pickaxe','tier':'netherite'}]");
        ServerRules.rebuild();
        assertEquals(Optional.of(false), verdict("iron_pickaxe", "stone", true));
        assertEquals(Optional.of(true), verdict("stone_pickaxe", "obsidian", false));
        assertEquals(Optional.of(true), verdict("golden_pickaxe", "diamond_ore", false));
        assertEquals(Optional.of(true), verdict("stick", "dirt", false));
        assertEquals(Optional.of(false), verdict("netherite_pickaxe", "oak_log", true));
        assertEquals(Optional.empty(), verdict("wooden_pickaxe", "iron_ore", false));
    }

    @Test
    void reloadRereadsRebuildsResyncsAndNeedsLevelTwo() throws Exception {
        write("blocks.json", "[]");
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        List<String> out = new ArrayList<>();
        BHLCommand.register(dispatcher, () -> out.add("resync"));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("bhl reload", new CommandSourceStack(0, out::add)));
        Files.writeString(dir.resolve("betterharvestlevel/blocks.json"), "[{\"target\":\"minecraft:stone\",\"tier\":\"iron\"}]");
        dispatcher.execute("bhl reload", new CommandSourceStack(2, out::add));
        assertEquals(List.of("resync", "BetterHarvestLevel reloaded: 1 block rules, 0 tool rules"), out);
    }
}
