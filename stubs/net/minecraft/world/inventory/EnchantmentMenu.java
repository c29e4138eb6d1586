// Stand-in for the game's enchanting table menu: two input slots and a plain vanilla click, which
// charges the button's levels for an item that can be enchanted.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantmentMenu extends AbstractContainerMenu {

    private final Container enchantSlots = new Container();
    public final int[] costs = new int[3];
    private final ContainerLevelAccess access;
    private final DataSlot enchantmentSeed = new DataSlot();

    public EnchantmentMenu(int containerId, ContainerLevelAccess access) {
        super(null, containerId);
        this.access = access;
    }

    public boolean clickMenuButton(Player player, int buttonId) {
        ItemStack itemStack = enchantSlots.getItem(0);
        // Unlike the game, lapis and the button's cost go unchecked, only a level above the button
        // index is needed, and nothing is enchanted or used up.
        if (buttonId < 0 || buttonId >= costs.length || getEnchantmentList(null, itemStack, buttonId, costs[buttonId]).isEmpty()
                || player.experienceLevel <= buttonId && !player.hasInfiniteMaterials()) {
            return false;
        }
        player.onEnchantmentPerformed(itemStack, buttonId + 1);
        return true;
    }

    private List<EnchantmentInstance> getEnchantmentList(RegistryAccess access, ItemStack itemStack, int slot, int enchantmentCost) {
        return !itemStack.isEmpty() && itemStack.getItem().enchantable() ? List.of(new EnchantmentInstance("sharpness", slot + 1)) : List.of();
    }
}
