/*
 * Stores each player's coin balance as an int inside a named compound of the player's persistent
 * data, with every read and write going through rootOf.
 */
package com.galrevan.mobshop;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class ModEconomy {

    private static final String ROOT_TAG = "MobShopData";
    private static final String BALANCE_TAG = "Balance";

    private static CompoundTag rootOf(Player player) {
        CompoundTag persisted = player.getPersistentData();
        CompoundTag root = persisted.getCompound(ROOT_TAG);
        // getCompound hands back an empty tag when the key is missing; attaching it on first use
        // makes later writes land in the persisted data.
        if (!persisted.contains(ROOT_TAG)) {
            persisted.put(ROOT_TAG, root);
        }
        return root;
    }

    public static int getBalance(Player player) {
        return rootOf(player).getInt(BALANCE_TAG);
    }

    public static void setBalance(Player player, int amount) {
        // Negative amounts are stored as 0, so a balance never goes below zero.
        rootOf(player).putInt(BALANCE_TAG, Math.max(0, amount));
    }

    public static void addBalance(Player player, int amount) {
        // A sum past Integer.MAX_VALUE stops at Integer.MAX_VALUE.
        setBalance(player, (int) Math.min((long) getBalance(player) + amount, Integer.MAX_VALUE));
    }

    public static boolean tryTake(Player player, int amount) {
        int current = getBalance(player);
        // Example: with 10 coins, tryTake(15) returns false and leaves 10; tryTake(10) leaves 0
        // and returns true.
        if (current < amount) return false;
        setBalance(player, current - amount);
        return true;
    }
}
