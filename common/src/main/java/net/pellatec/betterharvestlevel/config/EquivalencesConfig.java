package net.pellatec.betterharvestlevel.config;

import java.util.List;

/** equivalences.json: the equivalence groups, none by default. */
public final class EquivalencesConfig {

    private List<EquivalenceGroup> groups = List.of();

    public List<EquivalenceGroup> getGroups() {
        return groups;
    }
}
