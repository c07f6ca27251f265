package net.pellatec.betterharvestlevel.neoforge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The NeoForge run: sync, verdicts on both sides, Jade, reload, logout and stop. */
class NeoForgeExampleTest {
    @Test
    void runsEachJob(@TempDir Path dir) throws Exception {
        Path blocks = Files.createDirectories(dir.resolve("betterharvestlevel")).resolve("blocks.json");
        Files.writeString(blocks.resolveSibling("tiers.json"), "{'tiers':[{'name':'stone','level':1},{'name':'diamond','level':4},"
                .replace('\'', '"') + "{\"name\":\"mithril\",\"level\":6,\"iconItem\":\"minecraft:stick\"}]}");
        Files.writeString(blocks, "[{'target':'minecraft:obsidian','tier':'stone'},{'target':'minecraft:diamond_ore','tier':'mithril'},"
                .replace('\'', '"') + "{\"target\":\"minecraft:dirt\",\"tier\":\"hand\"}]");
        NeoForgeExample.start(dir);
        assertEquals("minecraft:stone_pickaxe on minecraft:obsidian: server true, client true, jade [minecraft:stone_pickaxe]",
                NeoForgeExample.check("minecraft:stone_pickaxe", "minecraft:obsidian"));
        assertEquals("minecraft:diamond_pickaxe on minecraft:diamond_ore: server false, client false, jade [minecraft:stick]",
                NeoForgeExample.check("minecraft:diamond_pickaxe", "minecraft:diamond_ore"));
        assertEquals("minecraft:stick on minecraft:dirt: server true, client true, jade []", NeoForgeExample.check("minecraft:stick", "minecraft:dirt"));
        Files.writeString(blocks, "[{\"target\":\"minecraft:obsidian\",\"tier\":\"diamond\"}]");
        assertEquals("/bhl reload: BetterHarvestLevel reloaded: 1 block rules, 0 tool rules", NeoForgeExample.reload());
        assertEquals("minecraft:stone_pickaxe on minecraft:obsidian: server false, client false, jade [minecraft:diamond_pickaxe]",
                NeoForgeExample.check("minecraft:stone_pickaxe", "minecraft:obsidian"));
        assertEquals("after logout: client rules null, after stop: server rules null", NeoForgeExample.stop());
    }
}
