// Stand-in for the game's data slot: an int synced to the client.
package net.minecraft.world.inventory;

public class DataSlot {

    private int value;

    public void set(int value) {
        this.value = value;
    }
}
