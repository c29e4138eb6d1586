/*
 * Mixin accessor that exposes the enchanting menu's private item container, whose slot 0 holds the
 * item and slot 1 the lapis.
 */
package com.github.mitetra.enchantmentgoldapple.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.EnchantmentMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EnchantmentMenu.class)
public interface EnchantmentScreenHandlerAccessor {

    @Accessor("enchantSlots")
    Container getEnchantSlots();
}
