// Stand-in for Jade's JadeIds.
package snownee.jade.api;

import net.minecraft.resources.Identifier;

public interface JadeIds {
    static Identifier JADE(String path) { return Identifier.fromNamespaceAndPath("jade", path); }
}
