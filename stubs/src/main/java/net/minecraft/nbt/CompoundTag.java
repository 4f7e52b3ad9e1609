// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }

    public void put(String key, CompoundTag tag) { tags.put(key, tag); }

    /** The stored tag, or a new empty one that is not stored. */
    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public void putInt(String key, int value) { tags.put(key, value); }

    public int getInt(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }
}
