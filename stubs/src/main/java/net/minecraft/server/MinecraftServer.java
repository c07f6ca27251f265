// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    public PlayerList getPlayerList() { return playerList; }
    public PlayerList m_6846_() { return playerList; }
}
