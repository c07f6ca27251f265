// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final Map<Identifier, Holder<T>> byId = new LinkedHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();
    @SafeVarargs
    public final void register(String path, T value, TagKey<T>... tagKeys) {
        Holder<T> holder = new Holder<>(new ResourceKey<>(Identifier.parse(path)), value);
        byId.put(holder.key().identifier(), holder);
        for (TagKey<T> tag : tagKeys) getOrCreateTag(tag).contents().add(holder);
    }
    public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) { return tags.computeIfAbsent(tag, key -> new HolderSet.Named<>(key, new ArrayList<>())); }
    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public Optional<T> getOptional(Identifier id) { return Optional.ofNullable(byId.get(id)).map(Holder::value); }
    public Identifier getKey(T value) {
        // Returns null for an unregistered value, whereas Minecraft's defaulted item and block
        // registries return their default key.
        return byId.keySet().stream().filter(id -> byId.get(id).value() == value).findFirst().orElse(null);
    }
    public Set<Identifier> keySet() { return byId.keySet(); }
}
