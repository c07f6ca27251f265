// Stand-in for Jade's CommonProxy.
package snownee.jade.util;

import java.util.*;
import java.util.function.BiConsumer;

public final class CommonProxy {
    private static final List<BiConsumer<Object, Boolean>> TAGS_UPDATED = new ArrayList<>();
    private CommonProxy() { }
    public static void registerTagsUpdatedListener(BiConsumer<Object, Boolean> listener) { TAGS_UPDATED.add(listener); }
    public static void fireTagsUpdated(boolean client) { TAGS_UPDATED.forEach(listener -> listener.accept(null, client)); }
}
