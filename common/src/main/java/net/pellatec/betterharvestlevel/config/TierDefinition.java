package net.pellatec.betterharvestlevel.config;

/** One tier of the ladder: its name, its level and the item that stands for it where no tool of it exists. */
public final class TierDefinition {

    public String name;
    public int level;
    public String iconItem;

    public TierDefinition(String name, int level) {
        this.name = name;
        this.level = level;
    }
}
