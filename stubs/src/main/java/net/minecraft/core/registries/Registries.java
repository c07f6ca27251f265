// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public interface Registries {
    ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(Identifier.parse("block"));
    ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.parse("item"));
}
