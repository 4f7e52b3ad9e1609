// Stand-in of Minecraft.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Who runs a command: a player, or the server console when entity is null. */
public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer getServer() { return server; }
    public Entity getEntity() { return entity; }
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    /**
     * allowLogging is ignored here; in Minecraft it also lets the message go to operators and the
     * server log.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        if (entity instanceof Player player) player.sendSystemMessage(message.get());
        else Main.show("[console] " + message.get().getString());
    }
}
