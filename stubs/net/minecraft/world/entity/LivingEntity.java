// Stand-in for the game's living entity: only its random source.
package net.minecraft.world.entity;

import java.util.Random;

public abstract class LivingEntity {

    protected final Random random = new Random();
}
