/*
 * Pays coins to a player who kills a living entity on the server. Each death looks up a fixed
 * reward for the victim's type in a static table. If the type is absent, the reward comes from the
 * victim's max health instead. The killer is then credited through ModEconomy and told the amount
 * in chat. Finally a BalanceSyncPayload is sent carrying the balance read back after the credit.
 */
package com.galrevan.mobshop;

import com.galrevan.mobshop.network.BalanceSyncPayload;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class MobRewardHandler {

    /**
     * Filled once in the static block and only read afterwards; a type listed here always pays its
     * listed amount, whatever its health.
     */
    private static final Map<EntityType<?>, Integer> REWARDS = new HashMap<>();

    static {
        REWARDS.put(EntityType.ZOMBIE, 5);
        REWARDS.put(EntityType.HUSK, 6);
        REWARDS.put(EntityType.DROWNED, 7);
        REWARDS.put(EntityType.SKELETON, 6);
        REWARDS.put(EntityType.STRAY, 7);
        REWARDS.put(EntityType.SPIDER, 4);
        REWARDS.put(EntityType.CAVE_SPIDER, 6);
        REWARDS.put(EntityType.CREEPER, 8);
        REWARDS.put(EntityType.SILVERFISH, 2);
        REWARDS.put(EntityType.ENDERMITE, 4);
        REWARDS.put(EntityType.SLIME, 3);
        REWARDS.put(EntityType.PHANTOM, 9);
        REWARDS.put(EntityType.WITCH, 14);
        REWARDS.put(EntityType.PILLAGER, 10);
        REWARDS.put(EntityType.VINDICATOR, 16);
        REWARDS.put(EntityType.EVOKER, 30);
        REWARDS.put(EntityType.RAVAGER, 45);
        REWARDS.put(EntityType.ENDERMAN, 15);
        REWARDS.put(EntityType.GUARDIAN, 12);
        REWARDS.put(EntityType.ELDER_GUARDIAN, 70);
        REWARDS.put(EntityType.SHULKER, 20);
        REWARDS.put(EntityType.ZOMBIFIED_PIGLIN, 8);
        REWARDS.put(EntityType.PIGLIN, 6);
        REWARDS.put(EntityType.PIGLIN_BRUTE, 20);
        REWARDS.put(EntityType.HOGLIN, 12);
        REWARDS.put(EntityType.ZOGLIN, 16);
        REWARDS.put(EntityType.BLAZE, 18);
        REWARDS.put(EntityType.WITHER_SKELETON, 22);
        REWARDS.put(EntityType.GHAST, 25);
        REWARDS.put(EntityType.MAGMA_CUBE, 6);
        REWARDS.put(EntityType.WITHER, 300);
        REWARDS.put(EntityType.ENDER_DRAGON, 600);
        REWARDS.put(EntityType.WARDEN, 250);
        // Passive farm animals are pinned to 1 coin here instead of going through the health-based
        // fallback.
        REWARDS.put(EntityType.COW, 1);
        REWARDS.put(EntityType.PIG, 1);
        REWARDS.put(EntityType.SHEEP, 1);
        REWARDS.put(EntityType.CHICKEN, 1);
        REWARDS.put(EntityType.RABBIT, 1);
    }

    @SubscribeEvent
    public void onMobKilled(LivingDeathEvent event) {
        LivingEntity dead = event.getEntity();
        // Only the server side changes balances; a client-side event returns here with no effect.
        if (dead.level().isClientSide()) return;
        // Killed players never pay out, even when another player dealt the blow.
        if (dead instanceof Player) return;

        // The source entity is the one the damage is credited to, so a kill by a player's
        // projectile also pays; deaths with no player behind them pay nothing.
        if (event.getSource().getEntity() instanceof ServerPlayer player) {
            // The fallback is computed as the default argument on every kill, even for listed
            // types, but its value is used only when the type is absent.
            int reward = REWARDS.getOrDefault(dead.getType(), fallbackReward(dead));
            ModEconomy.addBalance(player, reward);
            player.sendSystemMessage(Component.literal(
                    "§6+ " + reward + " coins §7(" + dead.getDisplayName().getString() + ")"));
            // The payload carries the balance read after addBalance, so it already reflects
            // addBalance's cap.
            PacketDistributor.sendToPlayer(player, new BalanceSyncPayload(ModEconomy.getBalance(player)));
        }
    }

    // Mobs without a listed reward pay according to their max health.
    private int fallbackReward(LivingEntity dead) {
        // Example: 20 max health gives round(24.0) = 24 coins; 0.3 gives round(0.36) = 0, which
        // Math.max raises to 1, so an unlisted mob never pays less than 1.
        double maxHealth = dead.getAttributeValue(Attributes.MAX_HEALTH);
        return Math.max(1, (int) Math.round(maxHealth * 1.2));
    }
}
