package com.galrevan.mobshop;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class RespawnHandler {

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Only deaths copy the balance from the old player entity to the new one. Other clones are
        // left unchanged.
        if (event.isWasDeath()) {
            int balance = ModEconomy.getBalance(event.getOriginal());
            ModEconomy.setBalance(event.getEntity(), balance);
        }
    }
}
