// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public interface BuiltInRegistries {
    Registry<Block> BLOCK = new Registry<>();
    Registry<Item> ITEM = new Registry<>();
}
