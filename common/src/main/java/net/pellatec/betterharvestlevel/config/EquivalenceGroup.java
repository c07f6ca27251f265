package net.pellatec.betterharvestlevel.config;

import java.util.List;

/** Tiers that count as one another when mining. */
public final class EquivalenceGroup {

    public List<String> tiers = List.of();
}
