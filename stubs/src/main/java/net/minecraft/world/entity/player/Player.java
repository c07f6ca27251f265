// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player {
    private final Level level;
    private ItemStack mainHand = ItemStack.EMPTY;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Level m_9236_() { return level; }
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack m_21205_() { return mainHand; }
    /**
     * Takes no hand and always sets the main hand, unlike Minecraft's two-argument method.
     */
    public void setItemInHand(ItemStack stack) { mainHand = stack; }
    public boolean hasCorrectToolForDrops(BlockState state) {
        return !state.requiresCorrectToolForDrops() || mainHand.isCorrectToolForDrops(state);
    }
}
