/*
 * Holds the experience cost for enchanting a golden apple and converts it to and from a JSON
 * object. The value sits under one section key, with a bilingual description entry written beside
 * it.
 */
package com.github.mitetra.enchantmentgoldapple.config;

import com.github.mitetra.enchantmentgoldapple.EnchantmentGoldApple;
import com.google.gson.JsonObject;

public class CommonConfig {

    private final String fileConfigName = "EnchantmentGoldenApple";
    public int enchantGoldenAppleCost = 500;

    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        JsonObject goldenAppleEnchantmentDesc = new JsonObject();
        goldenAppleEnchantmentDesc.addProperty("desc:", "金苹果附魔消耗经验数量 Experience cost for Golden Apple Enchantments");
        goldenAppleEnchantmentDesc.addProperty("enchantGoldenAppleCost", this.enchantGoldenAppleCost);
        jsonObject.add(fileConfigName, goldenAppleEnchantmentDesc);

        return jsonObject;
    }

    public void deserialize(JsonObject json) {
        if (json == null) {
            EnchantmentGoldApple.LOGGER.error("Enchantmentgoldapple Config file was empty!");
        } else {
            try {
                // A missing section or key, or a non-numeric value, throws before the assignment,
                // so the catch below leaves the previous value (500 by default) in place.
                this.enchantGoldenAppleCost = json.get(fileConfigName).getAsJsonObject().get("enchantGoldenAppleCost").getAsInt();
                // Values below 300 are raised to the floor, so a file containing 100 loads as 300,
                // while 800 is kept as written.
                if(this.enchantGoldenAppleCost < 300) {
                    this.enchantGoldenAppleCost = 300;
                }
            } catch (Exception e) {
                EnchantmentGoldApple.LOGGER.error("Enchantmentgoldapple Config Could not parse config file", e);
            }
        }
    }
}
