// Stand-in of NeoForge.
package net.neoforged.neoforge.network;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Client and server share one process: a payload is encoded, decoded and handed to the other side's handler. */
public class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload) {
        Minecraft client = Minecraft.getInstance();
        deliver(PayloadRegistrar.TO_SERVER, payload, client.server.getPlayerByName(client.player.getName().getString()));
    }

    /**
     * Ignores player and delivers to the local client player.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        deliver(PayloadRegistrar.TO_CLIENT, payload, Minecraft.getInstance().player);
    }

    @SuppressWarnings("unchecked")
    private static <T extends CustomPacketPayload> void deliver(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Handler<?>> side, T payload, Player receiver) {
        PayloadRegistrar.Handler<T> handler = (PayloadRegistrar.Handler<T>) side.get(payload.type());
        if (handler == null) throw new IllegalStateException("No handler on that side for payload " + payload.type().id());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        handler.codec().encode(buffer, payload);
        handler.handler().handle(handler.codec().decode(buffer), new Context(receiver));
    }

    private record Context(Player player) implements IPayloadContext {
        /**
         * Runs the task at once, where NeoForge queues it on the main thread and returns a future.
         */
        @Override
        public void enqueueWork(Runnable task) { task.run(); }
    }
}
