// Stand-in for Jade's HarvestToolProvider.
package snownee.jade.addon.harvest;

import java.util.*;
import java.util.function.Supplier;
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
        for (String kind : List.of("pickaxe", "axe", "shovel", "hoe")) registerHandler(() -> new SimpleToolHandler(kind));
    }
    public static void registerHandler(Supplier<ToolHandler> factory) {
        ToolHandler handler = factory.get();
        TOOL_HANDLERS.put(handler.getUid(), handler);
    }
    public void invalidateCache() { cache.clear(); }
    public List<ItemStack> getTools(BlockState state, Level level, BlockPos pos) {
        return cache.computeIfAbsent(state, s -> TOOL_HANDLERS.values().stream().map(h -> h.test(s, level, pos)).filter(t -> !t.isEmpty()).toList());
    }
    private record SimpleToolHandler(String kind) implements ToolHandler {
        public ItemStack test(BlockState state, Level level, BlockPos pos) {
            return getTools().stream().filter(tool -> tool.isCorrectToolForDrops(state)).findFirst().orElse(ItemStack.EMPTY);
        }
        public List<ItemStack> getTools() {
            return List.of("wooden", "golden", "stone", "copper", "iron", "diamond", "netherite").stream()
                    .flatMap(tier -> BuiltInRegistries.ITEM.getOptional(Identifier.parse(tier + "_" + kind)).stream()).map(ItemStack::new).toList();
        }
        public Identifier getUid() { return JadeIds.JADE(kind); }
    }
}
