// Stand-in for the game's container menu: no client to tell.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

import org.jspecify.annotations.Nullable;

public abstract class AbstractContainerMenu {

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
    }

    public void slotsChanged(Container container) {
    }
}
