// Stand-in of Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Player player;
    public Level level;
    public Screen screen;
    public final Font font = new Font();
    public MinecraftServer server;

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        if (this.screen != null) Main.show("[screen] closed " + this.screen.getTitle().getString());
        this.screen = screen;
        if (screen != null) {
            // The screen is always sized 480 by 270 here, where the game uses the window's scaled
            // size.
            screen.init(this, 480, 270);
            Main.show("[screen] opened " + screen.getTitle().getString());
        }
    }
}
