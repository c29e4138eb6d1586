// Stand-in for the game's access to the level and position of a block menu.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record ContainerLevelAccess(Level level, BlockPos pos) {

    public void execute(BiConsumer<Level, BlockPos> action) {
        action.accept(level, pos);
    }
}
