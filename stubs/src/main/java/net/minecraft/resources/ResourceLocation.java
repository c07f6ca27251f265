// Stand-in for Minecraft's ResourceLocation, Identifier's name on Forge.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) { }
