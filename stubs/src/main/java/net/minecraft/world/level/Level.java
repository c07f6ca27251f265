// Stand-in for Minecraft's Level: a world, on the server or the client side.
package net.minecraft.world.level;

public record Level(boolean isClientSide) { }
