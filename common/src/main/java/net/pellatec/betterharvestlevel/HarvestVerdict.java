package net.pellatec.betterharvestlevel;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/** The harvest decision, combining the override rules with vanilla's result. */
public final class HarvestVerdict {

    private HarvestVerdict() { }

    /**
     * @return the verdict to force, or empty to keep the vanilla result.
     */
    public static Optional<Boolean> evaluate(ActiveRules rules, ItemStack stack,
                                             BlockState state, boolean vanilla) {
        String blockOverride = rules.blockTier(state.getBlock());
        String toolOverride = rules.itemTier(stack.getItem());

        // Only the flagged side softens or tightens; everything else stays vanilla.
        if (blockOverride == null && toolOverride == null) {
            return Optional.empty();
        }

        // With only a tool override, the requirement still comes from the block's vanilla tags.
        String required = blockOverride != null
                ? blockOverride : VanillaProbe.requiredTier(state);
        if ("hand".equals(required)) {
            // A hand-harvestable block override always allows the harvest.
            return blockOverride != null ? Optional.of(true) : Optional.empty();
        }

        String tool = toolOverride != null
                ? toolOverride : VanillaProbe.toolTier(stack);
        // The held item has no recognized tier, so vanilla decides.
        if (tool == null) {
            return Optional.empty();
        }

        // Tier alone is not enough: an item of a high enough tier still fails if it is the wrong
        // tool type for a block in a mineable tag.
        boolean ok = VanillaProbe.toolTypeOk(stack, state) && rules.tiers().canMine(tool, required);
        // A block override seizes control outright; otherwise a harvest vanilla
        // already allowed stays allowed.
        return Optional.of(blockOverride != null ? ok : ok || vanilla);
    }
}
