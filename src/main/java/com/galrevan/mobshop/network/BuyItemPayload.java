/*
 * Carries the chosen shop entry id from client to server as a UTF-8 string under mobshop:buy_item;
 * the server resolves it with ShopPrices.byId, so the price and item never come from the client.
 */
package com.galrevan.mobshop.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Client -> server: user clicked "buy" on a shop row. */
public record BuyItemPayload(String entryId) implements CustomPacketPayload {

    public static final Type<BuyItemPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("mobshop", "buy_item")
    );

    /**
     * The one-field composite codec writes the string with a length prefix and rebuilds the record
     * from it.
     */
    public static final StreamCodec<ByteBuf, BuyItemPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.STRING_UTF8, BuyItemPayload::entryId,
                    BuyItemPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
