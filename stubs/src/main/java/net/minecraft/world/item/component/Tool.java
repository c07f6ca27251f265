// Stand-in for Minecraft's Tool component.
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record Tool(List<Rule> rules) {
    public boolean isCorrectForDrops(BlockState state) {
        return rules.stream().filter(r -> r.correctForDrops.isPresent() && state.is(r.blocks))
                .findFirst().flatMap(Rule::correctForDrops).orElse(false);
    }
    public record Rule(HolderSet<Block> blocks, Optional<Boolean> correctForDrops) { }
}
