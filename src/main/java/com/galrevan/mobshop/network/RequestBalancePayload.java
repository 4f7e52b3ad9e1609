/*
 * Empty client-to-server payload registered as mobshop:request_balance; the unit codec sends no
 * bytes, since the server finds the player from the connection context and replies with a
 * BalanceSyncPayload.
 */
package com.galrevan.mobshop.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Client -> server: "send me my current balance." Sent when ShopScreen is opened
 *  via openWithRequest. */
public record RequestBalancePayload() implements CustomPacketPayload {

    public static final Type<RequestBalancePayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("mobshop", "request_balance")
    );

    public static final StreamCodec<FriendlyByteBuf, RequestBalancePayload> STREAM_CODEC =
            StreamCodec.unit(new RequestBalancePayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
