/*
 * Holds a ruleset as public maps and lists that Gson turns into JSON and back. toJson and fromJson
 * round-trip an instance through one shared Gson, which is how the ruleset travels as a string.
 */
package net.pellatec.betterharvestlevel.rules;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.pellatec.betterharvestlevel.config.EquivalenceGroup;
import net.pellatec.betterharvestlevel.config.TierDefinition;

/**
 * Plain-data ruleset, JSON-serializable with Gson.
 */
public final class ResolvedRules {

    /**
     * One instance serves every call, since Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    /**
     * Each field starts empty, so a fresh instance serializes as empty collections, and fromJson
     * keeps these defaults for keys the JSON omits.
     */
    public Map<String, String> blocks = new HashMap<>();
    public Map<String, String> items = new HashMap<>();
    public List<TierDefinition> tiers = new ArrayList<>();
    public List<EquivalenceGroup> equivalences = new ArrayList<>();

    public String toJson() {
        return GSON.toJson(this);
    }

    public static ResolvedRules fromJson(String json) {
        return GSON.fromJson(json, ResolvedRules.class);
    }
}
