// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /** The only attribute here is MAX_HEALTH, at its type's vanilla value. */
    public double getAttributeValue(Attributes attribute) { return getType().maxHealth; }
}
