// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class EntityType<T extends Entity> {
    private static final Map<String, EntityType<?>> BY_ID = new HashMap<>();

    public static final EntityType<LivingEntity> ZOMBIE = of("zombie", 20), HUSK = of("husk", 20),
            DROWNED = of("drowned", 20), SKELETON = of("skeleton", 20), STRAY = of("stray", 20),
            SPIDER = of("spider", 16), CAVE_SPIDER = of("cave_spider", 12), CREEPER = of("creeper", 20),
            SILVERFISH = of("silverfish", 8), ENDERMITE = of("endermite", 8), SLIME = of("slime", 16),
            PHANTOM = of("phantom", 20), WITCH = of("witch", 26), PILLAGER = of("pillager", 24),
            VINDICATOR = of("vindicator", 24), EVOKER = of("evoker", 24), RAVAGER = of("ravager", 100),
            ENDERMAN = of("enderman", 40), GUARDIAN = of("guardian", 30), ELDER_GUARDIAN = of("elder_guardian", 80),
            SHULKER = of("shulker", 30), ZOMBIFIED_PIGLIN = of("zombified_piglin", 20), PIGLIN = of("piglin", 16),
            PIGLIN_BRUTE = of("piglin_brute", 50), HOGLIN = of("hoglin", 40), ZOGLIN = of("zoglin", 40),
            BLAZE = of("blaze", 20), WITHER_SKELETON = of("wither_skeleton", 20), GHAST = of("ghast", 10),
            MAGMA_CUBE = of("magma_cube", 16), WITHER = of("wither", 300), ENDER_DRAGON = of("ender_dragon", 200),
            WARDEN = of("warden", 500), COW = of("cow", 10), PIG = of("pig", 10), SHEEP = of("sheep", 8),
            CHICKEN = of("chicken", 4), RABBIT = of("rabbit", 3), IRON_GOLEM = of("iron_golem", 100),
            BAT = of("bat", 6);
    public static final EntityType<Player> PLAYER = of("player", 20);

    private final String id;
    /**
     * Minecraft keeps no health on the type; the value comes from the entity's default attributes.
     */
    final double maxHealth;

    private EntityType(String id, double maxHealth) {
        this.id = id;
        this.maxHealth = maxHealth;
    }

    private static <T extends Entity> EntityType<T> of(String id, double maxHealth) {
        EntityType<T> type = new EntityType<>(id, maxHealth);
        BY_ID.put(id, type);
        return type;
    }

    /**
     * Any namespace is dropped before the lookup, so "other:zombie" finds ZOMBIE, while Minecraft
     * matches the full id.
     */
    public static Optional<EntityType<?>> byString(String id) {
        return Optional.ofNullable(BY_ID.get(id.substring(id.indexOf(':') + 1)));
    }

    public Component getDescription() { return Component.translatable("entity.minecraft." + id); }
}
