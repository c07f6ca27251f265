// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;
    public final Connection f_9742_ = new Connection();
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    public boolean hasChannel(CustomPacketPayload payload) { return PayloadRegistrar.CLIENT.containsKey(payload.type()); }
}
