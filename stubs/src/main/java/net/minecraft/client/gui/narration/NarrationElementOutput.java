// Stand-in of Minecraft.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    /**
     * Takes only the text, without the element type the game's add also needs.
     */
    void add(Component text);
}
