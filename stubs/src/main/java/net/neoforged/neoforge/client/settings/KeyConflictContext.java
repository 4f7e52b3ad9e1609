// Stand-in of NeoForge.
package net.neoforged.neoforge.client.settings;

import net.minecraft.client.Minecraft;

public enum KeyConflictContext {
    /** Active while no screen is open. */
    IN_GAME;

    public boolean isActive() { return Minecraft.getInstance().screen == null; }
}
