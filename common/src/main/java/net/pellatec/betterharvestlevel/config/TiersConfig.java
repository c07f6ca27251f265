/*
 * The default ladder is an immutable List.of of seven tiers: wood and gold both sit at level 0,
 * and copper sits at 2, between stone (1) and iron (3).
 */
package net.pellatec.betterharvestlevel.config;

import java.util.List;

/** tiers.json: the tier ladder, by default the vanilla one. */
public final class TiersConfig {

    private List<TierDefinition> tiers = List.of(
            new TierDefinition("wood", 0), new TierDefinition("gold", 0), new TierDefinition("stone", 1),
            new TierDefinition("copper", 2), new TierDefinition("iron", 3), new TierDefinition("diamond", 4),
            new TierDefinition("netherite", 5));

    public List<TierDefinition> getTiers() {
        return tiers;
    }
}
