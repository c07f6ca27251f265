package net.pellatec.betterharvestlevel.config;

import java.util.List;

/** The four config files as loaded. */
public record BHLConfig(TiersConfig getTiersConfig, EquivalencesConfig getEquivalencesConfig,
                        List<BlockOverride> getBlockOverrides, List<ToolOverride> getToolOverrides) {
}
