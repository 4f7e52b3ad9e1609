/*
 * Mod entry point that wires everything at construction. The item register, network registration
 * and creative-tab filling go on the mod event bus. The reward, command and respawn handlers are
 * registered as instances on the NeoForge game bus.
 */
package com.galrevan.mobshop;

import com.galrevan.mobshop.client.ModKeyMappings;
import com.galrevan.mobshop.item.ModItems;
import com.galrevan.mobshop.network.NetworkHandler;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(MobShopMod.MOD_ID)
public class MobShopMod {
    public static final String MOD_ID = "mobshop";

    public MobShopMod(IEventBus modEventBus) {
        ModItems.ITEMS.register(modEventBus);
        modEventBus.addListener(NetworkHandler::register);
        modEventBus.addListener(this::addToCreativeTab);

        // Key mappings are registered only on a client dist, so a dedicated server never adds that
        // listener.
        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(ModKeyMappings::register);
        }

        NeoForge.EVENT_BUS.register(new MobRewardHandler());
        NeoForge.EVENT_BUS.register(new ShopCommands());
        NeoForge.EVENT_BUS.register(new RespawnHandler());
    }

    private void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The shop ticket is added only to the Tools and Utilities tab; every other tab is left
        // untouched.
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.SHOP_TICKET.get());
        }
    }
}
