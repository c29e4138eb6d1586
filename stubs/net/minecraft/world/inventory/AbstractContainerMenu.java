// Stand-in for the game's container menu: no client to tell.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class AbstractContainerMenu {

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    }

    public void slotsChanged(Container container) {
    }
}
