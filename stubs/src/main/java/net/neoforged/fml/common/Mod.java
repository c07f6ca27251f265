// Stand-in for FML's Mod.
package net.neoforged.fml.common;

/**
 * No RUNTIME retention, so reflection cannot see it, unlike FML's.
 */
public @interface Mod {
    String value();
}
