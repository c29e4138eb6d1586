// Stand-in for NeoForge's paths: the config folder, made if missing, in the game directory the host sets.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    private static Path gameDir;

    public static void loadAbsolutePaths(Path gameDirectory) {
        gameDir = gameDirectory;
    }

    public Path get() {
        Path config = gameDir.resolve("config");
        config.toFile().mkdirs();
        return config;
    }
}
