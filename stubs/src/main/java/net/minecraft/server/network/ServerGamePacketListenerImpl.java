// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_ = new Connection();
    /**
     * Checks one global map of registered payloads, not the channels this connection negotiated,
     * which is what NeoForge checks.
     */
    public boolean hasChannel(CustomPacketPayload payload) { return PayloadRegistrar.CLIENT.containsKey(payload.type()); }
}
