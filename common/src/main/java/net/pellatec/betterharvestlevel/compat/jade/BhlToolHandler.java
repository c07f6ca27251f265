/*
 * Wraps Jade's four tool-class handlers so the harvest overlay follows the client's block
 * overrides. wrapAll() registers wrapping factories and a tag-update listener. On each tag sync,
 * rewrapLive() replaces the live entries and invalidates Jade's cache. test() defers to the
 * wrapped handler for blocks without an override, and otherwise returns an icon for the overriding
 * tier.
 */
package net.pellatec.betterharvestlevel.compat.jade;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.pellatec.betterharvestlevel.ActiveRules;
import net.pellatec.betterharvestlevel.ClientRules;
import net.pellatec.betterharvestlevel.VanillaProbe;
import net.pellatec.betterharvestlevel.config.TierDefinition;

import snownee.jade.addon.harvest.HarvestToolProvider;
import snownee.jade.addon.harvest.ToolHandler;
import snownee.jade.api.JadeIds;
import snownee.jade.util.CommonProxy;

/** Intercepts Jade's tool test and substitutes BHL's own verdict. */
public final class BhlToolHandler implements ToolHandler {

    /**
     * Maps each Jade tool-class id to the vanilla mineable tag that marks a block as belonging to
     * that class.
     */
    private static final Map<Identifier, TagKey<Block>> TOOL_CLASSES = Map.of(
            JadeIds.JADE("pickaxe"), BlockTags.MINEABLE_WITH_PICKAXE,
            JadeIds.JADE("axe"), BlockTags.MINEABLE_WITH_AXE,
            JadeIds.JADE("shovel"), BlockTags.MINEABLE_WITH_SHOVEL,
            JadeIds.JADE("hoe"), BlockTags.MINEABLE_WITH_HOE);

    /**
     * The wrapped handler. It is null when Jade had no handler under the uid, and then test and
     * getTools return empty results.
     */
    private final ToolHandler vanilla;
    private final TagKey<Block> mineable;
    private final String toolName;
    private final Identifier uid;

    private BhlToolHandler(ToolHandler vanilla, TagKey<Block> mineable, Identifier uid) {
        this.vanilla = vanilla;
        this.mineable = mineable;
        // The id's path, for example "pickaxe". It drives the tagless-block rule and builds item
        // ids such as minecraft:iron_pickaxe.
        this.toolName = uid.getPath();
        this.uid = uid;
    }

    /** Wraps Jade's tool handlers and re-wraps them on every tag sync. */
    public static void wrapAll() {
        TOOL_CLASSES.forEach((uid, tag) -> HarvestToolProvider.registerHandler(
                () -> new BhlToolHandler(
                        HarvestToolProvider.TOOL_HANDLERS.get(uid), tag, uid)));
        CommonProxy.registerTagsUpdatedListener((provider, client) -> rewrapLive());
    }

    private static void rewrapLive() {
        TOOL_CLASSES.forEach((uid, tag) -> {
            ToolHandler current = HarvestToolProvider.TOOL_HANDLERS.get(uid);
            // Takes the inner handler out of an existing wrapper; wrapping the wrapper itself
            // would stack one more layer on each tag sync.
            ToolHandler vanilla = current instanceof BhlToolHandler wrapped
                    ? wrapped.vanilla : current;
            HarvestToolProvider.TOOL_HANDLERS.put(uid,
                    new BhlToolHandler(vanilla, tag, uid));
        });
        HarvestToolProvider.INSTANCE.invalidateCache();
    }

    @Override
    public ItemStack test(BlockState state, Level level, BlockPos pos) {
        ActiveRules rules = ClientRules.current();
        // When no rules have arrived yet, the block is treated the same as one with no override.
        String tier = rules == null ? null : rules.blockTier(state.getBlock());
        if (tier == null) {
            return vanilla == null ? ItemStack.EMPTY : vanilla.test(state, level, pos);
        }
        if ("hand".equals(tier)) {
            // A hand-tier block needs no tool, so no icon is returned.
            return ItemStack.EMPTY;
        }
        // Jade's pickaxe column absorbs tagless blocks; stay consistent with it.
        boolean applicable = state.is(mineable)
                || ("pickaxe".equals(toolName) && !VanillaProbe.inAnyMineableTag(state));
        // For blocks that belong to another tool class, this handler reports nothing.
        if (!applicable) {
            return ItemStack.EMPTY;
        }
        return icon(rules, tier);
    }

    /** The matching tool item when it exists, else the tier's declared icon. */
    private ItemStack icon(ActiveRules rules, String tier) {
        // Example: tier "wood" with toolName "axe" becomes minecraft:wooden_axe, and tier "copper"
        // becomes minecraft:copper_axe if that item is registered.
        String prefix = switch (tier) {
            case "wood" -> "wooden";
            case "gold" -> "golden";
            default -> tier;
        };
        Item item = BuiltInRegistries.ITEM.getOptional(
                Identifier.fromNamespaceAndPath("minecraft", prefix + "_" + toolName)).orElse(null);
        if (item != null) {
            return new ItemStack(item);
        }
        // Custom tiers with no matching vanilla item fall back to the tier's iconItem. A missing
        // definition, a missing or malformed icon id, or an unregistered item each give an empty
        // stack.
        TierDefinition def = rules.tiers().byName(tier);
        if (def == null || def.iconItem == null) {
            return ItemStack.EMPTY;
        }
        Identifier iconId = Identifier.tryParse(def.iconItem);
        if (iconId == null) {
            return ItemStack.EMPTY;
        }
        return BuiltInRegistries.ITEM.getOptional(iconId)
                .map(ItemStack::new).orElse(ItemStack.EMPTY);
    }

    @Override
    public List<ItemStack> getTools() {
        // The tool list comes unchanged from the wrapped handler; only test() is overridden.
        return vanilla == null ? List.of() : vanilla.getTools();
    }

    public Identifier getUid() {
        return uid;
    }
}
