package com.github.mitetra.enchantmentgoldapple;

import static org.junit.jupiter.api.Assertions.*;

import com.github.mitetra.enchantmentgoldapple.mixin.EnchantmentScreenHandlerAccessor;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.loading.FMLPaths;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class EnchantmentGoldAppleTest {

    @TempDir Path gameDir;
    final EnchantmentMenu menu = new EnchantmentMenu(1, new ContainerLevelAccess(new Level(), new BlockPos(0, 64, 0)));
    /**
     * The cast succeeds only once Mixin has woven the accessor into EnchantmentMenu, so these
     * tests need the transformed classes.
     */
    final Container slots = ((EnchantmentScreenHandlerAccessor) menu).getEnchantSlots();

    @BeforeEach
    void start() throws IOException {
        assertEquals(500, load(null));
    }

    int load(String cost) throws IOException {
        FMLPaths.loadAbsolutePaths(gameDir);
        if (cost != null) {
            // Writing here relies on start having built the mod once, which made the config
            // folder; an empty cost writes an empty file, not an empty JSON object.
            Files.writeString(gameDir.resolve("config/enchantmentGoldenApple.json"), cost.isEmpty() ? "" : "{\"EnchantmentGoldenApple\": {" + cost + "}}");
        }
        new EnchantmentGoldApple();
        return EnchantmentGoldApple.config.getCommonConfig().enchantGoldenAppleCost;
    }

    ServerPlayer click(int points, boolean creative, Item item, int button, boolean clicked) {
        ServerPlayer player = new ServerPlayer(new Level(), creative);
        player.giveExperiencePoints(points);
        slots.setItem(0, new ItemStack(item, 2));
        slots.setItem(1, new ItemStack(Items.LAPIS_LAZULI, 2));
        assertEquals(clicked, menu.clickMenuButton(player, button));
        return player;
    }

    @Test
    void configWritesDefaultsReadsCostAndRaisesItTo300() throws IOException {
        assertTrue(Files.readString(gameDir.resolve("config/enchantmentGoldenApple.json")).contains("\n    \"enchantGoldenAppleCost\": 500"));
        assertEquals(800, load("\"enchantGoldenAppleCost\": 800"));
        // Costs below 300 are raised to 300, while an empty file, an unknown key or broken JSON (a
        // lone quote) all give 500.
        assertEquals(300, load("\"enchantGoldenAppleCost\": 120"));
        assertEquals(500, load(""));
        assertEquals(500, load("\"cost\": 800"));
        assertEquals(500, load("\""));
    }

    @Test
    void goldenAppleCostsTheConfiguredPointsAndBecomesOneEnchantedApple() {
        ServerPlayer player = click(600, false, Items.GOLDEN_APPLE, 0, true);
        assertEquals("1 enchanted_golden_apple, 1 lapis_lazuli", slots.getItem(0) + ", " + slots.getItem(1));
        // 600 points less the 500 cost leaves 100, and button 0 used one of the two lapis.
        assertEquals(100, player.totalExperience);
        assertNotEquals(0, player.getEnchantmentSeed());
    }

    @Test
    void tooFewPointsOrLapisAreRefusedUnlessMaterialsAreInfinite() {
        assertEquals(499, click(499, false, Items.GOLDEN_APPLE, 0, false).totalExperience);
        // Two lapis are too few for button 2, so even 600 points are refused.
        assertEquals(600, click(600, false, Items.GOLDEN_APPLE, 2, false).totalExperience);
        assertTrue(slots.getItem(0).is(Items.GOLDEN_APPLE));
        ServerPlayer creative = click(100, true, Items.GOLDEN_APPLE, 2, true);
        assertTrue(slots.getItem(0).is(Items.ENCHANTED_GOLDEN_APPLE));
        // Infinite materials let 100 points and two lapis succeed, and the player ends with no
        // experience.
        assertEquals(0, creative.experienceLevel + creative.totalExperience + creative.experienceProgress);
    }

    @Test
    void otherItemsKeepTheVanillaPath() {
        ServerPlayer player = click(600, false, Items.WOODEN_SWORD, 1, true);
        assertTrue(slots.getItem(0).is(Items.WOODEN_SWORD));
        assertEquals(58, player.experienceLevel);
    }
}
