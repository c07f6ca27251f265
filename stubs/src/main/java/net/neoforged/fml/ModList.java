// Stand-in for FML's ModList.
package net.neoforged.fml;

import java.util.*;

public record ModList(Set<String> mods) {
    private static final ModList INSTANCE = new ModList(new HashSet<>());
    /**
     * The shared set starts empty, so isLoaded gives false until mods() is filled, unlike FML,
     * which reports the loaded mods.
     */
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return mods.contains(modId); }
}
