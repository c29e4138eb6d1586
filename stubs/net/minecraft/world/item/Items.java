// Stand-in for the game's items: those that the mod and the host use.
package net.minecraft.world.item;

public class Items {

    public static final Item GOLDEN_APPLE = new Item("golden_apple", false);
    public static final Item ENCHANTED_GOLDEN_APPLE = new Item("enchanted_golden_apple", false);
    public static final Item WOODEN_SWORD = new Item("wooden_sword", true);
    public static final Item LAPIS_LAZULI = new Item("lapis_lazuli", false);
}
