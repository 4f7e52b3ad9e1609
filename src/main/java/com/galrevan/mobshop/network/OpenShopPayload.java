/*
 * Empty server-to-client payload registered as mobshop:open_shop; its unit codec writes no bytes
 * and always decodes to the same instance, and NetworkHandler answers it by opening the shop
 * without asking for a balance.
 */
package com.galrevan.mobshop.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** Server -> client: the client opens its local ShopScreen. */
public record OpenShopPayload() implements CustomPacketPayload {

    public static final Type<OpenShopPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("mobshop", "open_shop")
    );

    public static final StreamCodec<FriendlyByteBuf, OpenShopPayload> STREAM_CODEC =
            StreamCodec.unit(new OpenShopPayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
