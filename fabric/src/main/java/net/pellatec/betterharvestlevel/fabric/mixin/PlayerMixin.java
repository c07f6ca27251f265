/*
 * Lets the active harvest rules override whether a player's main-hand item counts as the right
 * tool for a block, starting from the game's own answer.
 */
package net.pellatec.betterharvestlevel.fabric.mixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.pellatec.betterharvestlevel.ActiveRules;
import net.pellatec.betterharvestlevel.HarvestVerdict;
import net.pellatec.betterharvestlevel.RulesAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
abstract class PlayerMixin {

    /**
     * Injecting at RETURN makes the original result available; cancellable is needed so
     * setReturnValue can replace it.
     */
    @Inject(method = "hasCorrectToolForDrops(Lnet/minecraft/world/level/block/state/BlockState;)Z",
            at = @At("RETURN"), cancellable = true)
    private void bhl$applyRules(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        // The double cast is required because the mixin class does not extend Player at compile
        // time.
        Player self = (Player) (Object) this;
        ActiveRules rules = RulesAccess.get(self.level());
        // Without rules for this level, the game's answer stands.
        if (rules == null) return;
        // An empty verdict keeps the original result; a present one replaces it.
        HarvestVerdict.evaluate(rules, self.getMainHandItem(), state, cir.getReturnValueZ())
                .ifPresent(cir::setReturnValue);
    }
}
