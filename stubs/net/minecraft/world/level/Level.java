// Stand-in for the game's level: it prints sounds.
package net.minecraft.world.level;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {

    private final Random random = new Random();

    public RegistryAccess registryAccess() {
        return new RegistryAccess();
    }

    public Random getRandom() {
        return random;
    }

    /**
     * Only prints, while the game plays the sound.
     */
    public void playSound(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound: " + sound + " (" + source + ") at " + pos);
    }
}
