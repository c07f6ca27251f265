/*
 * Binds a resolved rule set's string ids to the live Block and Item instances, and pairs them with
 * a tier registry built from the same rules. from() is the only way to build one, and nothing
 * changes the maps afterwards, so callers replace the whole object rather than edit it. The
 * identity maps compare keys by reference. Lookups give a tier name, or null when no rule applies.
 */
package net.pellatec.betterharvestlevel;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.pellatec.betterharvestlevel.rules.ResolvedRules;
import net.pellatec.betterharvestlevel.tier.TierRegistry;

/** Snapshot bound to registries for the rule set a process received; swapped wholesale. */
public final class ActiveRules {

    private final Map<Block, String> blocks;
    private final Map<Item, String> items;
    private final TierRegistry tiers;

    private ActiveRules(Map<Block, String> blocks, Map<Item, String> items, TierRegistry tiers) {
        this.blocks = blocks;
        this.items = items;
        this.tiers = tiers;
    }

    /**
     * Ids that are not in the registry are skipped without any log, so the rule counts can be
     * lower than the sizes of the resolved maps.
     */
    public static ActiveRules from(ResolvedRules rules) {
        Map<Block, String> blocks = new IdentityHashMap<>();
        Map<Item, String> items = new IdentityHashMap<>();
        rules.blocks.forEach((id, tier) -> BuiltInRegistries.BLOCK
                .getOptional(Identifier.parse(id)).ifPresent(b -> blocks.put(b, tier)));
        rules.items.forEach((id, tier) -> BuiltInRegistries.ITEM
                .getOptional(Identifier.parse(id)).ifPresent(i -> items.put(i, tier)));
        return new ActiveRules(blocks, items, TierRegistry.of(rules.tiers, rules.equivalences));
    }

    /**
     * A null result means the block has no override.
     */
    public String blockTier(Block block) { return blocks.get(block); }

    public String itemTier(Item item) { return items.get(item); }

    public TierRegistry tiers() { return tiers; }

    public int blockRuleCount() { return blocks.size(); }

    public int itemRuleCount() { return items.size(); }
}
