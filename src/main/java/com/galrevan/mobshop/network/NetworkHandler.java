/*
 * Registers the four mod payloads with their handlers: buy and balance requests go client to
 * server, balance syncs and open-shop commands go server to client. Every handler defers its body
 * with enqueueWork, so it runs on the main game thread and not on the network thread that decoded
 * the payload. A purchase runs from a ShopScreen row to a BuyItemPayload, through handleBuy, and
 * back as a BalanceSyncPayload into ClientBalance.
 */
package com.galrevan.mobshop.network;

import com.galrevan.mobshop.ModEconomy;
import com.galrevan.mobshop.ShopPrices;
import com.galrevan.mobshop.client.ClientBalance;
import com.galrevan.mobshop.client.ShopScreen;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetworkHandler {

    public static void register(RegisterPayloadHandlersEvent event) {
        // All four payloads share this registrar and its version string "1".
        PayloadRegistrar registrar = event.registrar("1");

        // Client -> Server: buy request
        registrar.playToServer(
                BuyItemPayload.TYPE,
                BuyItemPayload.STREAM_CODEC,
                NetworkHandler::handleBuy
        );

        // Client -> Server: hello, give me my balance
        registrar.playToServer(
                RequestBalancePayload.TYPE,
                RequestBalancePayload.STREAM_CODEC,
                NetworkHandler::handleBalanceRequest
        );

        // Server -> Client: balance update
        registrar.playToClient(
                BalanceSyncPayload.TYPE,
                BalanceSyncPayload.STREAM_CODEC,
                NetworkHandler::handleBalanceSyncClient
        );

        // Server -> Client: open the shop screen
        registrar.playToClient(
                OpenShopPayload.TYPE,
                OpenShopPayload.STREAM_CODEC,
                NetworkHandler::handleOpenShopClient
        );
    }

    /* ----------------------------- client-side handlers ------------------------------ */

    private static void handleOpenShopClient(OpenShopPayload payload, IPayloadContext ctx) {
        // Opens without a balance request, so the screen shows whatever ClientBalance last held.
        ctx.enqueueWork(ShopScreen::openLocally);
    }

    /* ----------------------------- server-side handlers ------------------------------ */

    private static void handleBuy(BuyItemPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            // The economy calls and the inventory change below need a ServerPlayer, so any other
            // context player ends the handler.
            if (!(ctx.player() instanceof ServerPlayer sp)) return;

            ShopPrices.ShopEntry entry = ShopPrices.byId(payload.entryId());
            if (entry == null) return; // unknown item id; ignore

            // tryTake is called before any item is made, so a refused purchase changes nothing;
            // the price comes from the server's own entry.
            if (!ModEconomy.tryTake(sp, entry.price())) {
                sp.sendSystemMessage(Component.literal("§cNot enough coins!"));
                return;
            }

            ItemStack stack = entry.createStack(sp.level().registryAccess());
            if (!sp.getInventory().add(stack)) {
                // Inventory full — drop at feet
                sp.drop(stack, false);
            }

            sp.sendSystemMessage(Component.literal(
                    "§aPurchased " + entry.displayName() + " for " + entry.price() + " coins."
            ));

            // Sending the new balance back lets an open screen update its header and price colors;
            // without it ClientBalance keeps the value from before the purchase.
            PacketDistributor.sendToPlayer(sp, new BalanceSyncPayload(ModEconomy.getBalance(sp)));
        });
    }

    private static void handleBalanceRequest(RequestBalancePayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            if (ctx.player() instanceof ServerPlayer sp) {
                PacketDistributor.sendToPlayer(sp, new BalanceSyncPayload(ModEconomy.getBalance(sp)));
            }
        });
    }

    /* ----------------------------- client-side handlers ------------------------------ */

    private static void handleBalanceSyncClient(BalanceSyncPayload payload, IPayloadContext ctx) {
        // Runs on the client main thread; ClientBalance.set also calls ShopScreen.refreshIfOpen.
        ctx.enqueueWork(() -> ClientBalance.set(payload.balance()));
    }
}
