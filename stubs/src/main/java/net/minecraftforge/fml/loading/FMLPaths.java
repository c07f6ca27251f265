// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;
    private Path path;
    /**
     * Null until set() is called, unlike Forge's resolved config folder.
     */
    public Path get() { return path; }
    public void set(Path path) { this.path = path; }
}
