// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;

public final class ByteBufCodecs {
    private ByteBufCodecs() { }
    public static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
        return new StreamCodec<>() {
            // Uses a fixed int length and checks no limit, whereas Minecraft reads a VarInt length
            // and enforces the limit.
            public String decode(ByteBuf buffer) { return buffer.readCharSequence(buffer.readInt(), UTF_8).toString(); }
            public void encode(ByteBuf buffer, String value) {
                if (value.length() > maxLength) throw new IllegalArgumentException("String longer than " + maxLength);
                buffer.writeInt(value.getBytes(UTF_8).length).writeCharSequence(value, UTF_8);
            }
        };
    }
}
