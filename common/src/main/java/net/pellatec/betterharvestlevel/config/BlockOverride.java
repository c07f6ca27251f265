package net.pellatec.betterharvestlevel.config;

/** The tier a block, or every block of a {@code #tag}, requires. */
public final class BlockOverride {

    public String target;
    public String tier;
}
