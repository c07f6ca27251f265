// Stand-in for Forge's ServerLifecycleHooks.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleHooks {
    private static MinecraftServer current;
    private ServerLifecycleHooks() { }
    public static MinecraftServer getCurrentServer() { return current; }
    /**
     * Only stores the server, whereas Forge's version also posts a ServerAboutToStartEvent.
     */
    public static void handleServerAboutToStart(MinecraftServer server) { current = server; }
}
