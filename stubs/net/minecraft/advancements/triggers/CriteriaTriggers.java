// Stand-in for the game's advancement triggers: a trigger prints what it was given.
package net.minecraft.advancements.triggers;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {

    public static final CriteriaTriggers ENCHANTED_ITEM = new CriteriaTriggers();

    public void trigger(ServerPlayer player, ItemStack itemStack, int levels) {
        System.out.println("trigger: enchanted_item, " + itemStack + ", " + levels + " levels");
    }
}
