/*
 * PLATFORM is resolved once, when the class is initialised, from the first IPlatformHelper that
 * ServiceLoader finds. If none is listed, initialisation fails with that IllegalStateException
 * wrapped in an ExceptionInInitializerError.
 */
package net.pellatec.betterharvestlevel.platform;

import java.util.ServiceLoader;

import net.pellatec.betterharvestlevel.platform.services.IPlatformHelper;

/** The loader's services, found through its META-INF/services file. */
public final class Services {

    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("No IPlatformHelper for this loader"));

    private Services() { }
}
