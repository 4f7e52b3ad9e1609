// Stand-in of NeoForge.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    /** The server player (to the server) or the client player (to the client). */
    Player player();

    /** Runs the task on the receiving side's main thread. */
    void enqueueWork(Runnable task);
}
