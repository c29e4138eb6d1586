// Stand-in for the game's enchantment with its level.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(String enchantment, int level) {
}
