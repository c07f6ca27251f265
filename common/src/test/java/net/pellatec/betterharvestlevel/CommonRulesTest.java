/*
 * Three tests. The first loads a temp config folder through BHLManager and checks a TierRegistry
 * built from it. The second feeds hand-made ResolvedRules to HarvestVerdict.evaluate in six cases.
 * The third runs the reload command from a source with too low a permission.
 */
package net.pellatec.betterharvestlevel;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.ItemStack;
import net.pellatec.betterharvestlevel.command.BHLCommand;
import net.pellatec.betterharvestlevel.config.TiersConfig;
import net.pellatec.betterharvestlevel.rules.ResolvedRules;
import net.pellatec.betterharvestlevel.tier.TierRegistry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the mod rests on: an unreadable file, the tiers, the verdict's branches and the command's permission. */
class CommonRulesTest {

    @Test
    void anUnreadableFileKeepsItsDefaultAndTheGroupsWiden(@TempDir Path dir) throws Exception {
        Path folder = Files.createDirectories(dir.resolve(Constants.CONFIG_FOLDER_NAME));
        Files.writeString(folder.resolve("tiers.json"), "{broken");
        Files.writeString(folder.resolve("equivalences.json"), "{\"groups\":[{\"tiers\":[\"gold\",\"diamond\"]},]}");
        Files.writeString(folder.resolve("blocks.json"), "[{\"target\":\"minecraft:dirt\",\"tier\":\"iron\"},]");
        BHLManager.init(dir);
        assertEquals(1, BHLManager.config().getBlockOverrides().size());
        TierRegistry tiers = TierRegistry.of(BHLManager.config().getTiersConfig().getTiers(),
                BHLManager.config().getEquivalencesConfig().getGroups());
        // The broken tiers.json leaves the default ladder, while the gold and diamond group still
        // loads. As a result, canMine("gold", "diamond") checks gold and diamond, and diamond
        // reaches its own level. From diamond, that same group reaches nothing at netherite. The
        // last three expectations treat hand and mithril as ranking below wood, as level() does
        // for any name it gives Integer.MIN_VALUE.
        assertEquals(List.of(true, false, true, false, true, false, false), List.of(tiers.canMine("gold", "wood"),
                tiers.canMine("copper", "iron"), tiers.canMine("gold", "diamond"), tiers.canMine("diamond", "netherite"),
                tiers.canMine("wood", "hand"), tiers.canMine("hand", "wood"), tiers.canMine("mithril", "wood")));
    }

    @Test
    void theVerdictTightensSoftensAndChecksTheToolType() {
        Bootstrap.bootStrap();
        ResolvedRules resolved = new ResolvedRules();
        resolved.tiers = new TiersConfig().getTiers();
        resolved.blocks = Map.of("minecraft:stone", "diamond", "minecraft:obsidian", "stone", "minecraft:oak_log", "wood",
                "minecraft:dirt", "hand");
        resolved.items = Map.of("minecraft:golden_pickaxe", "netherite");
        ActiveRules rules = ActiveRules.from(resolved);
        List<Optional<Boolean>> verdicts = new ArrayList<>();
        for (String[] c : new String[][] {{"iron_pickaxe", "stone", "true"}, {"stone_pickaxe", "obsidian", "false"},
                {"golden_pickaxe", "diamond_ore", "false"}, {"stick", "dirt", "false"}, {"netherite_pickaxe", "oak_log", "true"},
                {"wooden_pickaxe", "iron_ore", "false"}}) {
            // Each row is tool id, block id and the answer without the mod, passed as the last
            // argument. Unprefixed ids parse into the minecraft namespace, and an unknown id makes
            // get() throw, so a typo fails the test.
            verdicts.add(HarvestVerdict.evaluate(rules, new ItemStack(BuiltInRegistries.ITEM.getOptional(Identifier.parse(c[0])).get()),
                    BuiltInRegistries.BLOCK.getOptional(Identifier.parse(c[1])).get().defaultBlockState(), Boolean.parseBoolean(c[2])));
        }
        // Expected values, in row order: stone raised to diamond refuses the iron pickaxe.
        // Obsidian lowered to stone admits the stone pickaxe. The golden pickaxe counted as
        // netherite gets diamond ore. Dirt at hand lets a stick harvest. The netherite pickaxe on
        // a log set to wood is refused, the tool-type case of the test's name. Iron ore, which has
        // no rule, yields an empty Optional.
        assertEquals(List.of(Optional.of(false), Optional.of(true), Optional.of(true), Optional.of(true), Optional.of(false),
                Optional.empty()), verdicts);
    }

    @Test
    void reloadNeedsPermissionLevelTwo() {
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        BHLCommand.register(dispatcher, () -> fail("resynced"));
        // A source built with 1, below the level two of the test's name, must make execute throw.
        // The resync callback and the reply consumer each fail the test if reached.
        assertThrows(Exception.class, () -> dispatcher.execute("bhl reload", new CommandSourceStack(1, reply -> fail(reply))));
    }
}
