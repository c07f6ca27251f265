package net.pellatec.betterharvestlevel.config;

import java.util.List;

/** The four config files as loaded. */
public final class BHLConfig {

    private final TiersConfig tiersConfig;
    private final EquivalencesConfig equivalencesConfig;
    private final List<BlockOverride> blockOverrides;
    private final List<ToolOverride> toolOverrides;

    public BHLConfig(TiersConfig tiersConfig, EquivalencesConfig equivalencesConfig,
                     List<BlockOverride> blockOverrides, List<ToolOverride> toolOverrides) {
        this.tiersConfig = tiersConfig;
        this.equivalencesConfig = equivalencesConfig;
        this.blockOverrides = blockOverrides;
        this.toolOverrides = toolOverrides;
    }

    public TiersConfig getTiersConfig() { return tiersConfig; }

    public EquivalencesConfig getEquivalencesConfig() { return equivalencesConfig; }

    public List<BlockOverride> getBlockOverrides() { return blockOverrides; }

    public List<ToolOverride> getToolOverrides() { return toolOverrides; }
}
