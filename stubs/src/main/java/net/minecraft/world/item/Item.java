// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    ResourceLocation id;

    public Item(Properties properties) {}

    public Component getDescription() {
        return Component.translatable("item." + id.namespace() + "." + id.path());
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    @Override
    public Item asItem() { return this; }

    /** Nothing here reads an item's stack size or rarity, so the settings are not kept. */
    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties rarity(Rarity rarity) { return this; }
    }
}
