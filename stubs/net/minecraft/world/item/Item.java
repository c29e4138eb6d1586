// Stand-in for the game's item: a name, and whether an enchanting table offers it enchantments.
package net.minecraft.world.item;

public record Item(String name, boolean enchantable) {

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
