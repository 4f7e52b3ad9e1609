package com.galrevan.mobshop.client;

/** Holds the balance last reported by the server, for UI purposes only. */
public class ClientBalance {
    /**
     * Starts at 0 and keeps the last synced value until the next BalanceSyncPayload arrives.
     */
    private static int balance = 0;

    public static int get() { return balance; }
    public static void set(int value) {
        // Called from the client main thread, because handleBalanceSyncClient enqueues it.
        balance = value;
        ShopScreen.refreshIfOpen();
    }
}
