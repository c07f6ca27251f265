// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public interface BlockTags {
    TagKey<Block> MINEABLE_WITH_PICKAXE = tag("mineable/pickaxe"), MINEABLE_WITH_AXE = tag("mineable/axe"),
            MINEABLE_WITH_SHOVEL = tag("mineable/shovel"), MINEABLE_WITH_HOE = tag("mineable/hoe"),
            INCORRECT_FOR_WOODEN_TOOL = tag("incorrect_for_wooden_tool"), INCORRECT_FOR_GOLD_TOOL = tag("incorrect_for_gold_tool"),
            INCORRECT_FOR_STONE_TOOL = tag("incorrect_for_stone_tool"), INCORRECT_FOR_COPPER_TOOL = tag("incorrect_for_copper_tool"),
            INCORRECT_FOR_IRON_TOOL = tag("incorrect_for_iron_tool"), INCORRECT_FOR_DIAMOND_TOOL = tag("incorrect_for_diamond_tool"),
            INCORRECT_FOR_NETHERITE_TOOL = tag("incorrect_for_netherite_tool"), LOGS = tag("logs");
    private static TagKey<Block> tag(String path) { return TagKey.create(Registries.BLOCK, Identifier.parse(path)); }
}
