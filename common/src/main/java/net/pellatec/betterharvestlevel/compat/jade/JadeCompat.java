package net.pellatec.betterharvestlevel.compat.jade;

import net.pellatec.betterharvestlevel.platform.Services;

import snownee.jade.addon.harvest.HarvestToolProvider;

/** Reaches the Jade harvest provider only when Jade is present. */
public final class JadeCompat {

    private JadeCompat() {
    }

    public static void invalidateHarvestCache() {
        // Without Jade there is no cache to clear, and Impl is never loaded.
        if (Services.PLATFORM.isModLoaded("jade")) {
            Impl.run();
        }
    }

    /** Kept behind the isModLoaded check: the Jade classes must not load without it. */
    private static final class Impl {
        static void run() {
            // Forces the overlay to recompute with the rules just received.
            HarvestToolProvider.INSTANCE.invalidateCache();
        }
    }
}
