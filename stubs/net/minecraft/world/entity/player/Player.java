// Stand-in for the game's player: ten experience points a level (taking more than the player has leaves
// the level below zero), and the vanilla charge.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Avatar implements ContainerUser {

    public int experienceLevel;
    public int totalExperience;
    public float experienceProgress;
    protected int enchantmentSeed;
    private final boolean infiniteMaterials;

    protected Player(Level level, boolean infiniteMaterials) {
        super(null, level);
        this.infiniteMaterials = infiniteMaterials;
    }

    public void giveExperiencePoints(int experience) {
        totalExperience += experience;
        int points = Math.round(experienceProgress * 10) + experience;
        experienceLevel += Math.floorDiv(points, 10);
        experienceProgress = Math.floorMod(points, 10) / 10.0F;
    }

    public void onEnchantmentPerformed(ItemStack enchantedItem, int levels) {
        experienceLevel -= levels;
        if (experienceLevel < 0) {
            experienceLevel = 0;
            experienceProgress = 0.0F;
            totalExperience = 0;
        }
        enchantmentSeed = random.nextInt();
    }

    /**
     * Fixed at construction here, while in the game it follows the player's abilities.
     */
    public boolean hasInfiniteMaterials() {
        return infiniteMaterials;
    }

    public int getEnchantmentSeed() {
        return enchantmentSeed;
    }

    /**
     * Only prints, while the game increments the player's statistic.
     */
    public void awardStat(String stat) {
        System.out.println("stat: " + stat + " +1");
    }
}
