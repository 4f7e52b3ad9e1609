// Stand-in of Minecraft.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final Level level = new Level(false);
    public final List<ServerPlayer> players = new ArrayList<>();

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer player : players) {
            // The name match is case-sensitive, unlike Minecraft, which ignores case.
            if (player.getName().getString().equals(name)) return player;
        }
        return null;
    }
}
