/*
 * Builds the server's rules from the loaded config. Block and tool overrides are expanded against
 * the live registries and their tags. Both the serializable ResolvedRules and its registry-bound
 * ActiveRules are kept. json() needs a prior rebuild, because it reads resolved directly; ensure()
 * runs rebuild lazily. clear() drops both forms, so the next ensure() builds them again.
 */
package net.pellatec.betterharvestlevel;

import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.pellatec.betterharvestlevel.config.BHLConfig;
import net.pellatec.betterharvestlevel.rules.ResolvedRules;
import net.pellatec.betterharvestlevel.tier.OverrideResolver;

/** Server-authoritative rules: tags bound against the live registries. */
public final class ServerRules {

    /**
     * Kept alongside active because json() serializes this form, while lookups go through the
     * bound form.
     */
    private static volatile ResolvedRules resolved;
    private static volatile ActiveRules active;

    private ServerRules() {
    }

    /** Re-resolves the rules against the live registries. */
    public static synchronized void rebuild() {
        BHLConfig config = BHLManager.config();
        ResolvedRules rules = new ResolvedRules();
        rules.tiers = config.getTiersConfig().getTiers();
        rules.equivalences = config.getEquivalencesConfig().getGroups();

        // Every registered id as a string, so the resolver works only on plain strings.
        Set<String> blockIds = BuiltInRegistries.BLOCK.keySet().stream()
                .map(Identifier::toString).collect(Collectors.toSet());
        Set<String> itemIds = BuiltInRegistries.ITEM.keySet().stream()
                .map(Identifier::toString).collect(Collectors.toSet());
        // Expands a tag id to the string ids of its member blocks. A malformed id is logged and
        // gives an empty set, and a tag with no binding also gives an empty set.
        Function<String, Set<String>> blockTags = tag -> {
            Identifier id = Identifier.tryParse(tag);
            if (id == null) {
                Constants.LOG.error("Ignoring malformed tag id '{}'", tag);
                return Set.of();
            }
            return BuiltInRegistries.BLOCK.get(TagKey.create(Registries.BLOCK, id))
                    .map(named -> named.stream()
                            .map(h -> h.unwrapKey().orElseThrow().identifier().toString())
                            .collect(Collectors.toSet()))
                    .orElse(Set.of());
        };
        // Same as blockTags, but for the item registry and item tags.
        Function<String, Set<String>> itemTags = tag -> {
            Identifier id = Identifier.tryParse(tag);
            if (id == null) {
                Constants.LOG.error("Ignoring malformed tag id '{}'", tag);
                return Set.of();
            }
            return BuiltInRegistries.ITEM.get(TagKey.create(Registries.ITEM, id))
                    .map(named -> named.stream()
                            .map(h -> h.unwrapKey().orElseThrow().identifier().toString())
                            .collect(Collectors.toSet()))
                    .orElse(Set.of());
        };
        rules.blocks = OverrideResolver.resolveBlockOverrides(
                config.getBlockOverrides(), blockIds, blockTags);
        rules.items = OverrideResolver.resolveToolOverrides(
                config.getToolOverrides(), itemIds, itemTags);
        // Each volatile field is replaced as a whole and never edited, so readers see either the
        // old object or the new one.
        resolved = rules;
        active = ActiveRules.from(rules);
        Constants.LOG.info("Resolved {} block rules, {} tool rules",
                rules.blocks.size(), rules.items.size());
    }

    /** Build the rules if the server has not yet. */
    public static void ensure() {
        // Checks resolved rather than active; rebuild sets both and clear nulls both.
        if (resolved == null) {
            rebuild();
        }
    }

    /** Null before the first rebuild or after clear(). */
    public static ActiveRules current() {
        return active;
    }

    public static String json() {
        return resolved.toJson();
    }

    public static void clear() {
        resolved = null;
        active = null;
    }
}
