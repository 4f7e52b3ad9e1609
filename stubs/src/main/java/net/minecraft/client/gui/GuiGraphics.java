// Stand-in of Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;

/** Prints what is drawn, with its place and colour, so that a screen can be read. */
public class GuiGraphics {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        Main.show(String.format("[draw] box %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        Main.show(String.format("[draw] item %s at %d,%d", stack.getItem().getDescription().getString(), x, y));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        Main.show(String.format("[draw] \"%s\" at %d,%d #%06X", text, x, y, color & 0xFFFFFF));
        return x + 6 * text.length();
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        Main.show(String.format("[draw] \"%s\" centred on %d,%d #%06X", text, x, y, color & 0xFFFFFF));
    }
}
