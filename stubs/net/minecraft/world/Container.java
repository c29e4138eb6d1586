// Stand-in for the game's container: two item slots, no listeners.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public class Container {

    private final ItemStack[] items = {ItemStack.EMPTY, ItemStack.EMPTY};

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack itemStack) {
        items[slot] = itemStack;
    }

    public void setChanged() {
    }
}
