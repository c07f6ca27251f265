package net.pellatec.betterharvestlevel.tier;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.pellatec.betterharvestlevel.config.EquivalenceGroup;
import net.pellatec.betterharvestlevel.config.TierDefinition;

/** The tier ladder with its equivalence groups; "hand" and unknown names rank below every tier. */
public final class TierRegistry {

    private final Map<String, TierDefinition> tiers = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();

    private TierRegistry() { }

    public static TierRegistry of(List<TierDefinition> tiers, List<EquivalenceGroup> groups) {
        TierRegistry registry = new TierRegistry();
        // A later definition with the same name replaces the earlier one.
        tiers.stream().filter(Objects::nonNull).forEach(tier -> registry.tiers.put(tier.name, tier));
        // Each tier maps to the union of every group naming it, itself included, and the groups do
        // not chain: with {gold, diamond} and {diamond, netherite}, gold gets {gold, diamond} but
        // diamond gets all three.
        groups.stream().filter(Objects::nonNull).forEach(group -> group.tiers.forEach(tier ->
                registry.groups.computeIfAbsent(tier, key -> new HashSet<>()).addAll(group.tiers)));
        return registry;
    }

    /** Whether the tool's tier, or any tier in a group with it, reaches the required tier's level. */
    public boolean canMine(String tool, String required) {
        // A tier in no group is checked alone. An undefined required tier sits at MIN_VALUE, so
        // every tool meets it, even an undefined one.
        return groups.getOrDefault(tool, Set.of(tool)).stream().anyMatch(tier -> level(tier) >= level(required));
    }

    public TierDefinition byName(String name) {
        return tiers.get(name);
    }

    private int level(String name) {
        TierDefinition tier = tiers.get(name);
        return tier != null ? tier.level : Integer.MIN_VALUE;
    }
}
