package net.pellatec.betterharvestlevel;

import java.util.Map;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** Level-free vanilla tool-rule probe using each side's tag bindings. */
public final class VanillaProbe {

    /**
     * Maps each incorrect_for tag to the tier of the tool whose rules carry it.
     */
    private static final Map<TagKey<Block>, String> BY_INCORRECT_TAG = Map.of(
            BlockTags.INCORRECT_FOR_WOODEN_TOOL, "wood",
            BlockTags.INCORRECT_FOR_GOLD_TOOL, "gold",
            BlockTags.INCORRECT_FOR_COPPER_TOOL, "copper",
            BlockTags.INCORRECT_FOR_STONE_TOOL, "stone",
            BlockTags.INCORRECT_FOR_IRON_TOOL, "iron",
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL, "diamond",
            BlockTags.INCORRECT_FOR_NETHERITE_TOOL, "netherite");

    private VanillaProbe() {
    }

    /** The lowest tier able to drop from the block, or "hand". */
    public static String requiredTier(BlockState state) {
        // Checked from the strictest tag down, so a block in several of these tags gets the
        // highest requirement. For example, a block only in incorrect_for_iron yields "diamond".
        // The gold tag is never checked here.
        if (state.is(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)) return "netherite";
        if (state.is(BlockTags.INCORRECT_FOR_IRON_TOOL)) return "diamond";
        if (state.is(BlockTags.INCORRECT_FOR_COPPER_TOOL)) return "iron";
        if (state.is(BlockTags.INCORRECT_FOR_STONE_TOOL)) return "copper";
        if (state.is(BlockTags.INCORRECT_FOR_WOODEN_TOOL)) return "stone";
        // With no incorrect_for tag, any correct tool suffices when drops need a tool; otherwise
        // the block drops by hand.
        return state.requiresCorrectToolForDrops() ? "wood" : "hand";
    }

    /** The item's vanilla tool tier, "hand" when it is not a tool, or null when unrecognized. */
    public static String toolTier(ItemStack stack) {
        // An empty hand or an item without a tool component counts as "hand".
        if (stack.isEmpty()) return "hand";
        Tool tool = stack.get(DataComponents.TOOL);
        if (tool == null) return "hand";
        for (Tool.Rule rule : tool.rules()) {
            // Only rules that explicitly deny drops identify a tier. The first one whose named tag
            // is in the map decides, and unnamed holder sets are skipped.
            if (rule.correctForDrops().isEmpty() || rule.correctForDrops().get()) continue;
            if (rule.blocks() instanceof HolderSet.Named<Block> named) {
                String tier = BY_INCORRECT_TAG.get(named.key());
                if (tier != null) return tier;
            }
        }
        // Null means a tool with no recognized denial rule; the verdict then falls back to
        // vanilla.
        return null;
    }

    /** Correct tool type for the block (merely sufficient material is not enough). */
    public static boolean toolTypeOk(ItemStack stack, BlockState state) {
        // A block outside every mineable tag accepts any tool type, including the bare hand.
        if (!inAnyMineableTag(state)) {
            return true;
        }
        Tool tool = stack.get(DataComponents.TOOL);
        if (tool == null) {
            return false;
        }
        for (Tool.Rule rule : tool.rules()) {
            // Requires a rule that explicitly allows drops for this block.
            if (rule.correctForDrops().orElse(false) && state.is(rule.blocks())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the block is in any of the vanilla mineable tags. */
    public static boolean inAnyMineableTag(BlockState state) {
        return state.is(BlockTags.MINEABLE_WITH_PICKAXE)
                || state.is(BlockTags.MINEABLE_WITH_AXE)
                || state.is(BlockTags.MINEABLE_WITH_SHOVEL)
                || state.is(BlockTags.MINEABLE_WITH_HOE);
    }
}
