/*
 * Wraps a ruleset's JSON string as a custom network payload under the "betterharvestlevel:rules"
 * type, and STREAM_CODEC reads and writes that string as UTF-8.
 */
package net.pellatec.betterharvestlevel.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/** Delivers a resolved ruleset as JSON. */
public record RulesPayload(String json) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<RulesPayload> TYPE =
            new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("betterharvestlevel", "rules"));

    /**
     * Decoding builds a RulesPayload from the read string and encoding writes json(). The string
     * length is capped at 1 << 20, that is 1,048,576.
     */
    public static final StreamCodec<ByteBuf, RulesPayload> STREAM_CODEC =
            ByteBufCodecs.stringUtf8(1 << 20).map(RulesPayload::new, RulesPayload::json);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
