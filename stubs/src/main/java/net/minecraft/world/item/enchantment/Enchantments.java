// Stand-in of Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Enchantments {
    /**
     * Not in Minecraft; key() fills it in declaration order, so it must stay declared above the
     * keys.
     */
    public static final List<ResourceKey<Enchantment>> ALL = new ArrayList<>();

    public static final ResourceKey<Enchantment> PROTECTION = key("protection"), UNBREAKING = key("unbreaking"),
            MENDING = key("mending"), SHARPNESS = key("sharpness"), EFFICIENCY = key("efficiency"),
            FORTUNE = key("fortune"), LOOTING = key("looting"), POWER = key("power"), INFINITY = key("infinity"),
            FLAME = key("flame"), FEATHER_FALLING = key("feather_falling"), RESPIRATION = key("respiration"),
            AQUA_AFFINITY = key("aqua_affinity"), THORNS = key("thorns"), FIRE_PROTECTION = key("fire_protection"),
            KNOCKBACK = key("knockback"), SILK_TOUCH = key("silk_touch"), LUCK_OF_THE_SEA = key("luck_of_the_sea"),
            LURE = key("lure"), DEPTH_STRIDER = key("depth_strider");

    private static ResourceKey<Enchantment> key(String name) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        ALL.add(key);
        return key;
    }
}
