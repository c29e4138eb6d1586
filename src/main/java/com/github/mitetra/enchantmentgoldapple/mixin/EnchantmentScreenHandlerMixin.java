/*
 * Intercepts the enchanting table's button click so that a golden apple in the item slot becomes
 * an enchanted golden apple instead of being enchanted normally. Payment is checked as experience
 * points against the configured cost and as lapis against the button number. The experience itself
 * is deducted by the player mixin's onEnchantmentPerformed hook, which this method calls. For any
 * other item the injection sets no return value, so vanilla handling runs.
 */
package com.github.mitetra.enchantmentgoldapple.mixin;

import com.github.mitetra.enchantmentgoldapple.EnchantmentGoldApple;

import java.util.List;

import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentMenu.class)
public abstract class EnchantmentScreenHandlerMixin extends AbstractContainerMenu {

    @Shadow @Final private Container enchantSlots;
    @Shadow @Final public int[] costs;
    @Shadow @Final private ContainerLevelAccess access;
    @Shadow @Final private DataSlot enchantmentSeed;

    protected EnchantmentScreenHandlerMixin(@Nullable MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    @Inject(
            at = {@At("HEAD")},
            method = "clickMenuButton",
            cancellable = true
    )
    public void clickMenuButton(Player player, int buttonId, CallbackInfoReturnable<Boolean> cir) {
        ItemStack itemStack = this.enchantSlots.getItem(0);
        ItemStack lapis = this.enchantSlots.getItem(1);
        // Buttons are numbered from 0, so button 0 needs 1 lapis and button 2 needs 3.
        int buttonCost = buttonId + 1;
        // The bounds check guards both the costs index and the lapis amount; an out-of-range id
        // falls through to vanilla handling.
        if (buttonId >= 0 && buttonId < this.costs.length && !itemStack.isEmpty() && itemStack.is(Items.GOLDEN_APPLE)) {
            // Compares total experience points, not levels, with the configured cost, and the lapis
            // with the button's count. Players with infinite materials skip this check.
            boolean cannotPay = player.totalExperience < EnchantmentGoldApple.config.getCommonConfig().enchantGoldenAppleCost || lapis.getCount() < buttonCost;
            if (cannotPay && !player.hasInfiniteMaterials()) {
                // Setting false cancels vanilla handling and rejects the click, with nothing
                // consumed.
                cir.setReturnValue(false);
            } else {
                this.access.execute((world, pos) -> {
                    // An enchantable stand-in item, since a golden apple yields no enchantments
                    ItemStack enchantableStack = Items.WOODEN_SWORD.getDefaultInstance();
                    List<EnchantmentInstance> list = this.getEnchantmentList(world.registryAccess(), enchantableStack, buttonId, this.costs[buttonId]);
                    if (!list.isEmpty()) {
                        // Passing the golden apple stack lets the player mixin recognise it and
                        // subtract the configured experience points instead of levels.
                        player.onEnchantmentPerformed(itemStack, buttonCost);
                        ItemStack newItemStack = new ItemStack(Items.ENCHANTED_GOLDEN_APPLE);
                        if (!player.hasInfiniteMaterials()) {
                            lapis.shrink(buttonCost);
                            // A stack drained to zero is replaced with the shared empty stack.
                            if (lapis.isEmpty()) {
                                this.enchantSlots.setItem(1, ItemStack.EMPTY);
                            }
                        }

                        this.enchantSlots.setItem(0, newItemStack);
                        player.awardStat(Stats.ENCHANT_ITEM);
                        if (player instanceof ServerPlayer serverPlayer) {
                            CriteriaTriggers.ENCHANTED_ITEM.trigger(serverPlayer, newItemStack, buttonCost);
                        }

                        this.enchantSlots.setChanged();
                        // Refreshing the seed and then calling slotsChanged recomputes the offers
                        // shown for the new item in slot 0.
                        this.enchantmentSeed.set(player.getEnchantmentSeed());
                        this.slotsChanged(this.enchantSlots);
                        world.playSound(null, pos, SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.BLOCKS, 1.0F, world.getRandom().nextFloat() * 0.1F + 0.9F);
                    }
                });
                // True is set after the work is handed to access.execute, so the click counts as
                // handled even when the enchantment list came back empty.
                cir.setReturnValue(true);
            }

        }
    }

    @Shadow
    private List<EnchantmentInstance> getEnchantmentList(RegistryAccess access, ItemStack itemStack, int slot, int enchantmentCost) {
        throw new AssertionError();
    }

}
