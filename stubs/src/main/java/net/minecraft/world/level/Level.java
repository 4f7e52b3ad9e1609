// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;

public class Level {
    private final boolean clientSide;
    private final RegistryAccess registryAccess = new RegistryAccess();
    /**
     * Not in Minecraft; a plain list of dropped stacks.
     */
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean isClientSide() { return clientSide; }
    public RegistryAccess registryAccess() { return registryAccess; }
}
