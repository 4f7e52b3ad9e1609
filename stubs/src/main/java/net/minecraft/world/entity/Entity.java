// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() { return level; }
    public EntityType<?> getType() { return type; }
    public Component getName() { return type.getDescription(); }
    /**
     * There is no team formatting or hover text, unlike Minecraft.
     */
    public Component getDisplayName() { return getName(); }
    public CompoundTag getPersistentData() { return persistentData; }
}
