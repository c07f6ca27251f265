// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import static net.minecraft.tags.BlockTags.*;
import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;

public final class Bootstrap {
    private static boolean done;
    private Bootstrap() { }
    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        var blocks = BuiltInRegistries.BLOCK;
        blocks.register("stone", new Block(true), MINEABLE_WITH_PICKAXE);
        blocks.register("iron_ore", new Block(true), MINEABLE_WITH_PICKAXE, INCORRECT_FOR_WOODEN_TOOL, INCORRECT_FOR_GOLD_TOOL);
        blocks.register("diamond_ore", new Block(true), MINEABLE_WITH_PICKAXE, INCORRECT_FOR_WOODEN_TOOL, INCORRECT_FOR_GOLD_TOOL,
                INCORRECT_FOR_STONE_TOOL, INCORRECT_FOR_COPPER_TOOL);
        blocks.register("obsidian", new Block(true), MINEABLE_WITH_PICKAXE, INCORRECT_FOR_WOODEN_TOOL, INCORRECT_FOR_GOLD_TOOL,
                INCORRECT_FOR_STONE_TOOL, INCORRECT_FOR_COPPER_TOOL, INCORRECT_FOR_IRON_TOOL);
        blocks.register("dirt", new Block(false), MINEABLE_WITH_SHOVEL);
        blocks.register("oak_log", new Block(false), MINEABLE_WITH_AXE, LOGS);
        blocks.register("birch_log", new Block(false), MINEABLE_WITH_AXE, LOGS);
        TagKey<Item> pickaxes = TagKey.create(Registries.ITEM, Identifier.parse("pickaxes"));
        Map.of("wooden", INCORRECT_FOR_WOODEN_TOOL, "golden", INCORRECT_FOR_GOLD_TOOL, "stone", INCORRECT_FOR_STONE_TOOL,
                "copper", INCORRECT_FOR_COPPER_TOOL, "iron", INCORRECT_FOR_IRON_TOOL, "diamond", INCORRECT_FOR_DIAMOND_TOOL,
                "netherite", INCORRECT_FOR_NETHERITE_TOOL).forEach((tier, incorrect) -> BuiltInRegistries.ITEM.register(
                        tier + "_pickaxe", new Item(Map.of(DataComponents.TOOL, new Tool(List.of(
                                new Tool.Rule(blocks.getOrCreateTag(incorrect), Optional.of(false)),
                                new Tool.Rule(blocks.getOrCreateTag(MINEABLE_WITH_PICKAXE), Optional.of(true)))))), pickaxes));
        BuiltInRegistries.ITEM.register("stick", new Item(Map.of()));
    }
}
