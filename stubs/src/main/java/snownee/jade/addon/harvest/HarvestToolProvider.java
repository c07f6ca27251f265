// Stand-in for Jade's HarvestToolProvider.
package snownee.jade.addon.harvest;

import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import snownee.jade.api.JadeIds;

public final class HarvestToolProvider {
    public static final HarvestToolProvider INSTANCE = new HarvestToolProvider();
    public static final Map<Identifier, ToolHandler> TOOL_HANDLERS = new LinkedHashMap<>();
    private final Map<BlockState, List<ItemStack>> cache = new HashMap<>();
    static {
        Stream.of("pickaxe", "axe", "shovel", "hoe").forEach(kind -> registerHandler(() -> new SimpleToolHandler(kind)));
    }
    public static void registerHandler(Supplier<ToolHandler> handler) {
        ToolHandler created = handler.get();
        TOOL_HANDLERS.put(created.getUid(), created);
    }
    public void invalidateCache() { cache.clear(); }
    /** The tools the overlay shows for the block. */
    public List<ItemStack> getTools(BlockState state, Level level, BlockPos pos) {
        return cache.computeIfAbsent(state, s -> TOOL_HANDLERS.values().stream()
                .map(handler -> handler.test(s, level, pos)).filter(stack -> !stack.isEmpty()).toList());
    }
    /** Offers the weakest tool of its kind that is correct for the block's drops. */
    private record SimpleToolHandler(String kind) implements ToolHandler {
        public ItemStack test(BlockState state, Level level, BlockPos pos) {
            return getTools().stream().filter(tool -> tool.isCorrectToolForDrops(state)).findFirst().orElse(ItemStack.EMPTY);
        }
        public List<ItemStack> getTools() {
            return Stream.of("wooden", "golden", "stone", "copper", "iron", "diamond", "netherite").map(tier -> BuiltInRegistries.ITEM
                    .getOptional(Identifier.parse(tier + "_" + kind))).flatMap(Optional::stream).map(ItemStack::new).toList();
        }
        public Identifier getUid() { return JadeIds.JADE(kind); }
    }
}
