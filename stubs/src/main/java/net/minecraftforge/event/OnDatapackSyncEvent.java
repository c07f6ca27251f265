// Stand-in for Forge's OnDatapackSyncEvent.
package net.minecraftforge.event;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public record OnDatapackSyncEvent(PlayerList playerList, ServerPlayer getPlayer) {
    public List<ServerPlayer> getPlayers() { return getPlayer == null ? playerList.getPlayers() : List.of(getPlayer); }
}
