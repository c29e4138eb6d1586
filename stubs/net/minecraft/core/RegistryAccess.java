// Stand-in for the game's registries: the stand-in table needs none.
package net.minecraft.core;

public class RegistryAccess {
}
