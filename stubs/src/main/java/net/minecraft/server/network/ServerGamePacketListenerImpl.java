// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection (f_9742_ is Forge's name).
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final Connection f_9742_ = new Connection();
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
}
