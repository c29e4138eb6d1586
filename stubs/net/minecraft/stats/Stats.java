// Stand-in for the game's statistics, named by their ids.
package net.minecraft.stats;

public class Stats {

    public static final String ENCHANT_ITEM = "enchant_item";
}
