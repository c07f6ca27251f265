// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState state;
    public Block(boolean requiresCorrectToolForDrops) { state = new BlockState(this, requiresCorrectToolForDrops); }
    public BlockState defaultBlockState() { return state; }
}
