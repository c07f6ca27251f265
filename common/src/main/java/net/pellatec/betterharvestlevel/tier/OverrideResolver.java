/*
 * Both public methods share one resolve step and differ only in their override type. The caller
 * supplies the set of known ids and a lookup from a tag name, given without the '#', to its member
 * ids. Tier names are copied into the map without being checked against any ladder.
 */
package net.pellatec.betterharvestlevel.tier;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.pellatec.betterharvestlevel.Constants;
import net.pellatec.betterharvestlevel.config.BlockOverride;
import net.pellatec.betterharvestlevel.config.ToolOverride;

/** Turns overrides into id-to-tier maps: "#ns:path" names a tag, anything else an id; a later override wins. */
public final class OverrideResolver {

    private OverrideResolver() { }

    public static Map<String, String> resolveBlockOverrides(List<BlockOverride> overrides, Set<String> ids,
                                                            Function<String, Set<String>> tags) {
        Map<String, String> resolved = new HashMap<>();
        // Walking the list in order decides clashes: [#minecraft:logs to iron, minecraft:oak_log
        // to stone] maps oak_log to stone, while the reverse order gives iron.
        overrides.forEach(o -> resolve(o.target, o.tier, ids, tags, resolved));
        return resolved;
    }

    public static Map<String, String> resolveToolOverrides(List<ToolOverride> overrides, Set<String> ids,
                                                           Function<String, Set<String>> tags) {
        Map<String, String> resolved = new HashMap<>();
        overrides.forEach(o -> resolve(o.target, o.tier, ids, tags, resolved));
        return resolved;
    }

    private static void resolve(String target, String tier, Set<String> ids,
                                Function<String, Set<String>> tags, Map<String, String> resolved) {
        // Target must be non-null. The tag lookup must return an empty set rather than null for an
        // unknown tag, because its result is iterated directly, and the tag's members are not
        // checked against ids.
        if (target.startsWith("#")) {
            tags.apply(target.substring(1)).forEach(id -> resolved.put(id, tier));
        } else if (ids.contains(target)) {
            resolved.put(target, tier);
        } else {
            // An unknown plain id is logged and skipped, and every entry already in the map stays
            // as it was.
            Constants.LOG.warn("Ignoring override for unknown id '{}'", target);
        }
    }
}
