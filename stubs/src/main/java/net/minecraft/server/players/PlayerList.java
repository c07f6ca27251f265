// Stand-in for Minecraft's PlayerList: the players online (m_11314_ is Forge's name).
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    public List<ServerPlayer> getPlayers() { return players; }
    public List<ServerPlayer> m_11314_() { return players; }
}
