package net.pellatec.betterharvestlevel;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.state.BlockState;
import net.pellatec.betterharvestlevel.platform.Services;

/**
 * Determines whether a tool is allowed to drop loot from a given block.
 * <p>
 * A block "denies harvest" when the player's tool is too weak to get drops,
 * as determined by BHL's tier system rather than vanilla's binary tag check.
 * Tools and blocks whose tiers were changed by config overrides are taken
 * into account.
 */
public final class HarvestCheck {
    private HarvestCheck() {}

    /**
     * Check whether this tool/block combination should be denied loot drops.
     *
     * @param stack the player's held tool
     * @param state the block being broken
     * @return true if the harvest should be denied (player gets no drops)
     */
    public static boolean deniesHarvest(ItemStack stack, BlockState state) {
        // Get the block's required tier.
        String neededTier = getRequiredTier(state);
        if (neededTier == null) {
            // No override and no NEEDS_*_TOOL tag: no tier requirement applies.
            return false;
        }

        // Get the player's tool tier
        String toolTier = getToolTier(stack);
        // Empty stacks and untiered items without an override land here, so this check never
        // denies them drops.
        if (toolTier == null) {
            return false; // no tier could be resolved for this item
        }

        // Argument order is tool tier first, required tier second.
        return !BHLManager.getInstance().getTierRegistry().canMine(toolTier, neededTier);
    }

    /**
     * Resolve the harvest tier a block requires.
     * Priority: config block overrides, then the vanilla NEEDS_*_TOOL block tags.
     */
    public static String getRequiredTier(BlockState state) {
        // Config block overrides take priority over the block tags.
        String blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        // An override wins even when it is lower than the tag's tier, and can also give an
        // untagged block a requirement.
        String overrideTier = Services.TIER_SERVICE.getBlockRequiredTier(blockId);
        if (overrideTier != null) {
            return overrideTier;
        }

        // Fall back to the block tags.
        if (state.is(BlockTags.NEEDS_DIAMOND_TOOL)) return "diamond";
        if (state.is(BlockTags.NEEDS_IRON_TOOL)) return "iron";
        if (state.is(BlockTags.NEEDS_STONE_TOOL)) return "stone";

        // Null tells deniesHarvest to allow drops.
        return null;
    }

    /**
     * Resolve the tier name for a tool stack.
     * Priority: tool overrides (from config, by item ID), then the item's own tier.
     */
    public static String getToolTier(ItemStack stack) {
        // An empty stack has no tier, so it never reaches the override lookup.
        if (stack.isEmpty()) return null;

        // Check tool overrides by item ID first
        String itemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        // An override here also gives a tier to items that are not TieredItem.
        String overrideTier = Services.TIER_SERVICE.getToolTier(itemId);
        if (overrideTier != null) {
            return overrideTier;
        }

        // Fall back to the tier of a tiered item
        if (stack.getItem() instanceof TieredItem tieredItem) {
            String tierName = TierLevelHelper.getTierName(tieredItem.getTier());
            if (tierName == null) {
                // No named tier found — map from the numeric level instead
                tierName = TierLevelHelper.getTierNameByVanillaLevel(
                        TierLevelHelper.getLevel(tieredItem.getTier()));
            }
            return tierName;
        }

        return null;
    }
}
