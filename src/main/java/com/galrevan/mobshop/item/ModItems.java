/*
 * Deferred item register for the mobshop namespace holding the shop ticket, a single-stack
 * uncommon item; the supplier builds the ShopTicketItem only when registration runs, not at class
 * load.
 */
package com.galrevan.mobshop.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("mobshop");

    public static final DeferredHolder<Item, ShopTicketItem> SHOP_TICKET = ITEMS.register(
            "shop_ticket",
            () -> new ShopTicketItem(new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON))
    );
}
