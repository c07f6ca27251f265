package net.pellatec.betterharvestlevel.platform.services;

/** What each loader answers about itself. */
public interface IPlatformHelper {

    boolean isModLoaded(String modId);
}
