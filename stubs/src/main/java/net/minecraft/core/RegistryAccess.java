// Stand-in of Minecraft: the world's registries, here only the enchantments.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.*;

public class RegistryAccess {
    private final Registry<Enchantment> enchantments = new Registry<>(Set.copyOf(Enchantments.ALL));

    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<Registry<T>> key) {
        // Only the enchantment registry exists here, while Minecraft holds every registry.
        if (!key.equals(Registries.ENCHANTMENT)) throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<T>) enchantments;
    }
}
