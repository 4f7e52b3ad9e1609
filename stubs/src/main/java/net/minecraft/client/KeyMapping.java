// Stand-in of Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.*;

import net.neoforged.neoforge.client.settings.KeyConflictContext;

public class KeyMapping {
    public static final List<KeyMapping> REGISTERED = new ArrayList<>();

    private final KeyConflictContext context;
    private final int keyCode;
    private int clickCount;

    /**
     * Name, type and category are ignored, and unlike the game's constructor this one registers
     * nothing, so only mappings in REGISTERED get clicks.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.context = context;
        this.keyCode = keyCode;
    }

    /** A press counts for each registered mapping bound to the key whose context is active. */
    public static void click(int keyCode) {
        for (KeyMapping mapping : REGISTERED) {
            if (mapping.keyCode == keyCode && mapping.context.isActive()) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
}
