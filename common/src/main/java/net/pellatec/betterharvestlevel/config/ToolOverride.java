package net.pellatec.betterharvestlevel.config;

/** The tier a tool, or every tool of a {@code #tag}, counts as. */
public final class ToolOverride {

    public String target;
    public String tier;
}
