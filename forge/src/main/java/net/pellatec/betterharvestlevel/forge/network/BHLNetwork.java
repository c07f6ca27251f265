package net.pellatec.betterharvestlevel.forge.network;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;
import net.pellatec.betterharvestlevel.ClientRules;
import net.pellatec.betterharvestlevel.ServerRules;

/**
 * Channel that syncs the resolved rules to clients as a JSON string.
 */
public final class BHLNetwork {
    private static final String PROTOCOL = "1";
    /** Upper bound on the JSON payload length. */
    private static final int MAX_JSON = 1 << 20;

    /**
     * acceptMissingOr lets peers without this mod connect, which is why sendTo checks
     * isRemotePresent first.
     */
    public static final SimpleChannel CHANNEL =
            NetworkRegistry.newSimpleChannel(
                    new ResourceLocation("betterharvestlevel", "rules"),
                    () -> PROTOCOL,
                    NetworkRegistry.acceptMissingOr(PROTOCOL),
                    NetworkRegistry.acceptMissingOr(PROTOCOL));

    private BHLNetwork() {}

    public static void init() {
        // Discriminator 0 must stay the same on both sides; it is the only message.
        CHANNEL.registerMessage(
                0,
                RulesMessage.class,
                (msg, buf) -> buf.m_130072_(msg.json(), MAX_JSON),
                buf -> new RulesMessage(buf.m_130136_(MAX_JSON)),
                RulesMessage::handle);
    }

    /** Sync resolved rules to one player. No-op if the client doesn't have the channel. */
    public static void sendTo(ServerPlayer player) {
        if (CHANNEL.isRemotePresent(player.f_8906_.f_9742_)) {
            CHANNEL.send(
                    PacketDistributor.PLAYER.with(() -> player),
                    new RulesMessage(ServerRules.json()));
        }
    }

    /** Rules payload; applied to the client rules on the main thread. */
    public record RulesMessage(String json) {
        void handle(Supplier<NetworkEvent.Context> ctx) {
            // The handler runs off the main thread, so the rules are applied via enqueueWork.
            ctx.get().enqueueWork(() -> ClientRules.accept(json));
            ctx.get().setPacketHandled(true);
        }
    }
}
