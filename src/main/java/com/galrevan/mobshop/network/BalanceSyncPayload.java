/*
 * Carries a single int balance from server to client as a variable-length int, under the
 * mobshop:balance_sync type that NetworkHandler registers with a client-side handler.
 */
package com.galrevan.mobshop.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Server -> client: tell the client their current balance (for the shop screen). */
public record BalanceSyncPayload(int balance) implements CustomPacketPayload {

    public static final Type<BalanceSyncPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("mobshop", "balance_sync")
    );

    /**
     * VAR_INT uses fewer bytes for small values; a negative balance still round-trips but takes
     * five bytes.
     */
    public static final StreamCodec<ByteBuf, BalanceSyncPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.VAR_INT, BalanceSyncPayload::balance,
                    BalanceSyncPayload::new
            );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
