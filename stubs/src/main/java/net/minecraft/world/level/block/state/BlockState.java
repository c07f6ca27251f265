// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, boolean requiresCorrectToolForDrops) {
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.get(tag).map(set -> is(set)).orElse(false); }
    public boolean is(HolderSet<Block> set) { return set.stream().anyMatch(h -> h.value() == getBlock); }
}
