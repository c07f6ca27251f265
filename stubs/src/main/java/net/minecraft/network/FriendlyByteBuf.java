// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;

public record FriendlyByteBuf(ByteBuf source) {
    public FriendlyByteBuf m_130072_(String value, int maxLength) { ByteBufCodecs.stringUtf8(maxLength).encode(source, value); return this; }
    public String m_130136_(int maxLength) { return ByteBufCodecs.stringUtf8(maxLength).decode(source); }
}
