/*
 * Reads and writes the mod's JSON config file in the platform config directory and leaves the
 * field mapping to a single CommonConfig instance. load runs from the mod constructor. If the file
 * is absent it writes the defaults through save; otherwise it parses the file into that
 * CommonConfig. getCommonConfig then exposes the CommonConfig to the mixins, which read the cost
 * from it at click time.
 */
package com.github.mitetra.enchantmentgoldapple.config;

import com.github.mitetra.enchantmentgoldapple.EnchantmentGoldApple;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

public class Config {

    private final CommonConfig commonConfig = new CommonConfig();
    final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public void load() {
        Path configPath = FMLPaths.CONFIGDIR.get().normalize().resolve("enchantmentGoldenApple.json");
        File config = configPath.toFile();
        // A missing file only causes the current defaults to be written; nothing is read back, so
        // the in-memory values stay at their defaults.
        if (!config.exists()) {
            EnchantmentGoldApple.LOGGER.warn("Enchantmentgoldapple Config for allowedCheat not found, recreating default");
            save();
        } else {
            try (BufferedReader reader = Files.newBufferedReader(configPath)) {
                // An empty file makes Gson return null, which deserialize reports as an empty
                // config instead of throwing.
                JsonObject jsonObject = gson.fromJson(reader, JsonObject.class);
                commonConfig.deserialize(jsonObject);
            } catch (IOException | JsonParseException e) {
                EnchantmentGoldApple.LOGGER.error("Enchantmentgoldapple Could not read config from:" + configPath, e);
            }
        }
    }

    public void save() {
        Path configPath = FMLPaths.CONFIGDIR.get().normalize().resolve("enchantmentGoldenApple.json");
        try {
            BufferedWriter writer = Files.newBufferedWriter(configPath);
            gson.toJson(commonConfig.serialize(), JsonObject.class, writer);
            writer.close();
        } catch (IOException e) {
            EnchantmentGoldApple.LOGGER.error("Enchantmentgoldapple Could not write config to:" + configPath, e);
        }
    }

    public CommonConfig getCommonConfig() {
        return commonConfig;
    }
}
