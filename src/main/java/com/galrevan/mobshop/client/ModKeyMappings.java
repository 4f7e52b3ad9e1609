/*
 * Defines the open-shop key binding, defaulting to O under its own controls category with the
 * IN_GAME conflict context, and registers it when handed a RegisterKeyMappingsEvent;
 * ClientKeyHandler polls OPEN_SHOP on each tick.
 */
package com.galrevan.mobshop.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class ModKeyMappings {
    public static final String CATEGORY = "key.categories.mobshop";

    public static final KeyMapping OPEN_SHOP = new KeyMapping(
            "key.mobshop.open_shop",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_O,
            CATEGORY
    );

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SHOP);
    }
}
