// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permissionLevel, Consumer<String> output) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    /**
     * Ignores allowLogging, which in Minecraft also broadcasts the message to operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { output.accept(message.get().getString()); }
}
