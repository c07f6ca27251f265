package net.pellatec.betterharvestlevel;

import net.pellatec.betterharvestlevel.compat.jade.JadeCompat;
import net.pellatec.betterharvestlevel.rules.ResolvedRules;

/** The client's rules, received from the server. */
public final class ClientRules {

    private static volatile ActiveRules active;

    private ClientRules() {
    }

    public static void accept(String json) {
        // The new snapshot is built first and then published through the volatile field in one
        // write, so readers see either the old rules or the new ones.
        active = ActiveRules.from(ResolvedRules.fromJson(json));
        // Jade's cached overlay still reflects the previous rules.
        JadeCompat.invalidateHarvestCache();
    }

    public static void clear() {
        active = null;
    }

    /** May be null before the first payload arrives or after disconnect. */
    public static ActiveRules current() {
        return active;
    }
}
