/*
 * Polls the shop key after every client tick and opens the shop, with a balance request, only when
 * a player exists and no other screen is shown.
 */
package com.galrevan.mobshop.client;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "mobshop", value = Dist.CLIENT)
public class ClientKeyHandler {

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // consumeClick takes one queued press per call, so the loop drains all presses since the
        // last tick; with two presses in one tick the first opens the shop and the second finds a
        // screen up and is discarded.
        while (ModKeyMappings.OPEN_SHOP.consumeClick()) {
            // Don't open if a screen is already up
            if (Minecraft.getInstance().player == null) continue;
            if (Minecraft.getInstance().screen != null) continue;
            ShopScreen.openWithRequest();
        }
    }
}
