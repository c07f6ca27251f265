// Stand-in for Forge's SubscribeEvent.
package net.minecraftforge.eventbus.api;

/**
 * Class retention here; Forge's is runtime-visible.
 */
public @interface SubscribeEvent { }
