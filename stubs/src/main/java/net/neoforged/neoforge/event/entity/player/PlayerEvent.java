// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

/**
 * Extends Event directly, whereas NeoForge's PlayerEvent extends LivingEvent.
 */
public abstract class PlayerEvent extends Event {
    private final Player player;
    PlayerEvent(Player player) { this.player = player; }
    public Player getEntity() { return player; }
    public static class HarvestCheck extends PlayerEvent {
        private final BlockState state;
        private boolean success;
        public HarvestCheck(Player player, BlockState state, boolean success) { super(player); this.state = state; this.success = success; }
        public BlockState getTargetBlock() { return state; }
        public boolean canHarvest() { return success; }
        public void setCanHarvest(boolean success) { this.success = success; }
    }
}
