// Stand-in for the game's sound events, named by their ids.
package net.minecraft.sounds;

public class SoundEvents {

    public static final String ENCHANTMENT_TABLE_USE = "block.enchantment_table.use";
}
