// Stand-in for the game's menu types.
package net.minecraft.world.inventory;

public class MenuType<T> {
}
