/*
 * Registers the operator-only /bhl reload command, which reloads the config through BHLManager,
 * rebuilds the server rules, runs the resync callback the loader passes in, and reports the new
 * block and tool rule counts.
 */
package net.pellatec.betterharvestlevel.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.pellatec.betterharvestlevel.ActiveRules;
import net.pellatec.betterharvestlevel.BHLManager;
import net.pellatec.betterharvestlevel.ServerRules;

/** {@code /bhl reload}: re-reads the config, rebuilds the rules and resyncs the players. */
public final class BHLCommand {

    private BHLCommand() { }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, Runnable resync) {
        // Brigadier's requires hides the command from any source below permission level 2 and
        // refuses it for them.
        dispatcher.register(Commands.literal("bhl")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("reload").executes(context -> {
                    BHLManager.reload();
                    ServerRules.rebuild();
                    resync.run();
                    // Read after rebuild and resync, so the counts describe the rules just
                    // rebuilt.
                    ActiveRules rules = ServerRules.current();
                    context.getSource().sendSuccess(() -> Component.literal("BetterHarvestLevel reloaded: "
                            + rules.blockRuleCount() + " block rules, " + rules.itemRuleCount() + " tool rules"), true);
                    return 1;
                })));
    }
}
