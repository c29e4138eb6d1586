// Stand-in for the game's container user.
package net.minecraft.world.entity;

public interface ContainerUser {
}
