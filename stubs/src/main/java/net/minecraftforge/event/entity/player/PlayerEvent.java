// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds no player itself and extends nothing, unlike Forge, where PlayerEvent extends LivingEvent
 * and carries the player.
 */
public class PlayerEvent {
    public static class HarvestCheck extends PlayerEvent {
        private final Player player;
        private final BlockState state;
        private boolean success;
        public HarvestCheck(Player player, BlockState state, boolean success) { this.player = player; this.state = state; this.success = success; }
        public Player getEntity() { return player; }
        public BlockState getTargetBlock() { return state; }
        public boolean canHarvest() { return success; }
        public void setCanHarvest(boolean success) { this.success = success; }
    }
}
