/*
 * Loads four JSON config files from one subfolder of the given config directory and publishes them
 * together as one BHLConfig, which callers fetch with config(). init has to run first, because it
 * sets the folder that read resolves every name against; until then config() returns null. Each
 * file is read on its own and falls back to its default, so one broken file leaves the other three
 * as written.
 */
package net.pellatec.betterharvestlevel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.stream.Stream;

import net.pellatec.betterharvestlevel.config.BHLConfig;
import net.pellatec.betterharvestlevel.config.BlockOverride;
import net.pellatec.betterharvestlevel.config.EquivalencesConfig;
import net.pellatec.betterharvestlevel.config.TiersConfig;
import net.pellatec.betterharvestlevel.config.ToolOverride;

/** Reads the config files from the mod's config folder; a missing or unreadable file keeps its default. */
public final class BHLManager {

    private static final Gson GSON = new Gson();

    private static Path folder;
    /**
     * Volatile because reload builds the whole record first and then swaps this one reference, so
     * a thread calling config() sees the old set or the new one, never a mix.
     */
    private static volatile BHLConfig config;

    private BHLManager() { }

    public static void init(Path configDir) {
        folder = configDir.resolve(Constants.CONFIG_FOLDER_NAME);
        reload();
    }

    public static void reload() {
        // Null entries in the two override arrays are filtered out, so the lists hold only real
        // overrides.
        config = new BHLConfig(
                read("tiers.json", TiersConfig.class, new TiersConfig()),
                read("equivalences.json", EquivalencesConfig.class, new EquivalencesConfig()),
                Stream.of(read("blocks.json", BlockOverride[].class, new BlockOverride[0]))
                        .filter(Objects::nonNull).toList(),
                Stream.of(read("tools.json", ToolOverride[].class, new ToolOverride[0]))
                        .filter(Objects::nonNull).toList());
    }

    public static BHLConfig config() {
        return config;
    }

    private static <T> T read(String name, Class<T> type, T fallback) {
        Path file = folder.resolve(name);
        if (!Files.exists(file)) {
            return fallback;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            T value = GSON.fromJson(reader, type);
            // Gson gives null for an empty document, so an empty file also takes the fallback.
            return value != null ? value : fallback;
        } catch (IOException | JsonParseException e) {
            Constants.LOG.error("Could not read {}, keeping its default: {}", file, e.getMessage());
            return fallback;
        }
    }
}
