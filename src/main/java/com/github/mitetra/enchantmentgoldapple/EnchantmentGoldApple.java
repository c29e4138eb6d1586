/*
 * Mod entry point: on construction it creates the shared config holder and loads it from disk, so
 * the mixins can read the golden apple cost through the static field.
 */
package com.github.mitetra.enchantmentgoldapple;

import com.github.mitetra.enchantmentgoldapple.config.Config;
import com.mojang.logging.LogUtils;

import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

@Mod(EnchantmentGoldApple.MOD_ID)
public class EnchantmentGoldApple {

    public static final String MOD_ID = "enchantmentgoldapple";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static Config config;

    public EnchantmentGoldApple() {
        config = new Config();
        config.load();
    }

}
