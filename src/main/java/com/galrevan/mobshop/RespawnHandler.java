package com.galrevan.mobshop;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class RespawnHandler {

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        // Every clone, a death or a return from the End, copies the balance from the old player
        // entity to the new one.
        int balance = ModEconomy.getBalance(event.getOriginal());
        ModEconomy.setBalance(event.getEntity(), balance);
    }
}
