// Stand-in for the game's avatar, the player's superclass.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Avatar extends LivingEntity {

    protected Avatar(EntityType<? extends LivingEntity> type, Level level) {
    }
}
