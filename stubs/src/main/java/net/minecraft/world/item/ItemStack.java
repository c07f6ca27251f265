// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.state.BlockState;

public record ItemStack(Item getItem) {
    /**
     * Holds a null item and has no count, whereas Minecraft's empty stack holds air and also
     * treats a zero count as empty.
     */
    public static final ItemStack EMPTY = new ItemStack(null);
    public boolean isEmpty() { return getItem == null; }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) getItem.components.get(type); }
    public boolean isCorrectToolForDrops(BlockState state) {
        Tool tool = get(DataComponents.TOOL);
        return tool != null && tool.isCorrectForDrops(state);
    }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(getItem)); }
}
