// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new HashMap<>();
    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.literal, command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        var nodes = roots;
        LiteralArgumentBuilder<S> node = null;
        for (String word : input.split(" ")) {
            node = Optional.ofNullable(nodes.get(word)).filter(n -> n.requirement.test(source)).orElse(null);
            if (node == null) break;
            nodes = node.children;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source));
    }
}
