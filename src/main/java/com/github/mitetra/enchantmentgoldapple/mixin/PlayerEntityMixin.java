/*
 * For golden apples, replaces the player's enchantment cost handling: it subtracts the configured
 * number of experience points instead of levels, rerolls the enchantment seed and cancels the
 * vanilla method. Any other item passes through to vanilla unchanged.
 */
package com.github.mitetra.enchantmentgoldapple.mixin;

import com.github.mitetra.enchantmentgoldapple.EnchantmentGoldApple;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.ContainerUser;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerEntityMixin extends Avatar implements ContainerUser {

    @Shadow public int experienceLevel = 0;
    @Shadow public int totalExperience = 0;
    @Shadow public float experienceProgress = 0.0F;
    @Shadow protected int enchantmentSeed = 0;

    protected PlayerEntityMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Shadow
    public abstract void giveExperiencePoints(int experience);

    @Inject(
            at = {@At("HEAD")},
            method = "onEnchantmentPerformed",
            cancellable = true
    )
    public void applyEnchantmentCosts(ItemStack itemStack, int enchantmentCost, CallbackInfo ci) {
        if(itemStack.getItem() == Items.GOLDEN_APPLE) {
            // The negated cost removes points; with the default 500, a player holding 520 points
            // keeps 20.
            this.giveExperiencePoints(-EnchantmentGoldApple.config.getCommonConfig().enchantGoldenAppleCost);
            // When the player had fewer points than the cost, the level can drop below zero, so
            // all three experience fields are reset to zero together.
            if (this.experienceLevel < 0) {
                this.experienceLevel = 0;
                this.experienceProgress = 0.0F;
                this.totalExperience = 0;
            }

            // A fresh seed makes the table offer a new set of enchantments after this apple.
            this.enchantmentSeed = this.random.nextInt();
            ci.cancel();
        }
    }
}
