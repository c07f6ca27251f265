// Stand-in for Minecraft's ResourceKey: the id of a registry entry or of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) { }
