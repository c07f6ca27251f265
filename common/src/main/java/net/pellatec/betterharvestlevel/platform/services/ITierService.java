/*
 * Platform contract for registering custom tiers, applying config block and tool overrides, and
 * looking up override tiers by registry ID.
 */
package net.pellatec.betterharvestlevel.platform.services;

import java.util.List;

import net.pellatec.betterharvestlevel.config.BlockOverride;
import net.pellatec.betterharvestlevel.config.ToolOverride;
import net.pellatec.betterharvestlevel.tier.TierRegistry;

public interface ITierService {
    void registerCustomTiers(TierRegistry registry);
    void applyBlockOverrides(List<BlockOverride> overrides, TierRegistry registry);
    void applyToolOverrides(List<ToolOverride> overrides, TierRegistry registry);
    /**
     * HarvestCheck treats null as no override and falls back to the block's NEEDS_*_TOOL tags;
     * getToolTier's null likewise falls back to the item's own tier.
     */
    String getBlockRequiredTier(String blockId);
    String getToolTier(String itemId);
}
