// Stand-in for Jade's JadeIds.
package snownee.jade.api;

import net.minecraft.resources.Identifier;

public final class JadeIds {
    private JadeIds() { }
    public static Identifier JADE(String path) { return Identifier.fromNamespaceAndPath("jade", path); }
}
