// Stand-in for NeoForge's mark of a mod's main class, with the mod id.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
