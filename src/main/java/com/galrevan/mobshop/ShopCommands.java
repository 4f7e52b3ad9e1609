/*
 * Registers three server commands whenever the command dispatcher is built. /balance reports the
 * caller's coins in chat, and /shop sends an OpenShopPayload to the caller. /mobshop givemoney
 * <target> <amount> lets an operator credit a player. Balances are read and changed only through
 * ModEconomy, and givemoney follows each credit with a BalanceSyncPayload carrying the target's
 * new balance.
 */
package com.galrevan.mobshop;

import com.galrevan.mobshop.network.BalanceSyncPayload;
import com.galrevan.mobshop.network.OpenShopPayload;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class ShopCommands {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("balance")
                        .executes(ctx -> {
                            // Sources without an entity, such as the server console, and
                            // non-player entities get no reply, but the command still reports
                            // success.
                            Entity entity = ctx.getSource().getEntity();
                            if (entity instanceof ServerPlayer player) {
                                int bal = ModEconomy.getBalance(player);
                                player.sendSystemMessage(Component.literal("§6You have " + bal + " coins."));
                            }
                            // Returning 1 counts as a single success for Brigadier, whether or not
                            // a message was sent.
                            return 1;
                        })
        );

        event.getDispatcher().register(
                Commands.literal("shop")
                        .executes(ctx -> {
                            Entity entity = ctx.getSource().getEntity();
                            if (entity instanceof ServerPlayer player) {
                                // Nothing else happens on the server here; the payload carries no
                                // data.
                                PacketDistributor.sendToPlayer(player, new OpenShopPayload());
                            }
                            return 1;
                        })
        );

        event.getDispatcher().register(
                Commands.literal("mobshop")
                        .then(
                                Commands.literal("givemoney")
                                        .requires(src -> src.hasPermission(2))
                                        .then(
                                                Commands.argument("target", EntityArgument.player())
                                                        .then(
                                                                Commands.argument("amount", IntegerArgumentType.integer(0))
                                                                        .executes(ctx -> {
                                                                            ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                                                                            int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                                                            // Very large grants stop at Integer.MAX_VALUE
                                                                            // through addBalance's cap.
                                                                            ModEconomy.addBalance(target, amount);
                                                                            // The target's client shows the new balance at once, as
                                                                            // after kills and purchases.
                                                                            PacketDistributor.sendToPlayer(target, new BalanceSyncPayload(ModEconomy.getBalance(target)));
                                                                            // Passing true also broadcasts the confirmation to
                                                                            // other operators.
                                                                            ctx.getSource().sendSuccess(
                                                                                    () -> Component.literal("Gave " + amount + " coins to "
                                                                                            + target.getName().getString()),
                                                                                    true);
                                                                            return 1;
                                                                        })
                                                        )
                                        )
                        )
        );
    }
}
