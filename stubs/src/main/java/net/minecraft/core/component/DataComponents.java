// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.Tool;

public interface DataComponents {
    DataComponentType<Tool> TOOL = new DataComponentType<>();
}
