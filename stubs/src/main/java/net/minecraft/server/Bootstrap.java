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
    private static final List<TagKey<Block>> INCORRECT = List.of(INCORRECT_FOR_WOODEN_TOOL, INCORRECT_FOR_GOLD_TOOL,
            INCORRECT_FOR_STONE_TOOL, INCORRECT_FOR_COPPER_TOOL, INCORRECT_FOR_IRON_TOOL, INCORRECT_FOR_DIAMOND_TOOL, INCORRECT_FOR_NETHERITE_TOOL);
    private static boolean done;
    private Bootstrap() { }
    /**
     * Registers only seven pickaxes, a stick and six blocks, with block tags filled in by hand,
     * whereas Minecraft's bootstrap registers every vanilla block and item.
     */
    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        var blocks = BuiltInRegistries.BLOCK;
        String[] tiers = {"wooden", "golden", "stone", "copper", "iron", "diamond", "netherite"};
        for (int i = 0; i < tiers.length; i++) {
            BuiltInRegistries.ITEM.register(tiers[i] + "_pickaxe", new Item(Map.of(DataComponents.TOOL, new Tool(List.of(
                    new Tool.Rule(blocks.getOrCreateTag(INCORRECT.get(i)), Optional.of(false)),
                    new Tool.Rule(blocks.getOrCreateTag(MINEABLE_WITH_PICKAXE), Optional.of(true)))))),
                    TagKey.create(Registries.ITEM, Identifier.parse("pickaxes")));
        }
        BuiltInRegistries.ITEM.register("stick", new Item(Map.of()));
        blocks.register("stone", new Block(true), pickaxe(0));
        blocks.register("iron_ore", new Block(true), pickaxe(2));
        blocks.register("diamond_ore", new Block(true), pickaxe(4));
        blocks.register("obsidian", new Block(true), pickaxe(5));
        blocks.register("dirt", new Block(false), MINEABLE_WITH_SHOVEL);
        blocks.register("oak_log", new Block(false), MINEABLE_WITH_AXE, LOGS);
    }
    @SuppressWarnings("unchecked")
    private static TagKey<Block>[] pickaxe(int incorrectTiers) {
        List<TagKey<Block>> tags = new ArrayList<>(INCORRECT.subList(0, incorrectTiers));
        tags.add(MINEABLE_WITH_PICKAXE);
        return tags.toArray(TagKey[]::new);
    }
}
