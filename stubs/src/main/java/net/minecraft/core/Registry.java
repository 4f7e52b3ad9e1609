// Stand-in of Minecraft.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Set<ResourceKey<T>> keys;

    public Registry(Set<ResourceKey<T>> keys) { this.keys = keys; }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        if (!keys.contains(key)) throw new IllegalStateException("Missing key in registry: " + key.location());
        return new Holder<>(key);
    }
}
