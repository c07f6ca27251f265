package net.pellatec.betterharvestlevel;

import net.minecraft.world.level.Level;

/** The rules for a level; side-aware and tolerant of either side's availability. */
public final class RulesAccess {

    private RulesAccess() { }

    /** The rules of the level's own side. */
    public static ActiveRules get(Level level) {
        // Either side may return null, so callers must handle a missing rule set.
        return level.isClientSide() ? ClientRules.current() : ServerRules.current();
    }

    /** Side-agnostic: the server's rules when present, else the client's. */
    public static ActiveRules current() {
        // When both sides hold rules in one process, the server's rules take precedence.
        ActiveRules server = ServerRules.current();
        return server != null ? server : ClientRules.current();
    }
}
