/*
 * Plays the mod through Main's console: play feeds lines to Main.run and returns the Main.SHOWN
 * text, and tests also check ModEconomy coins, the client's ClientBalance, the open screen and the
 * inventory. boot starts the game once, since Main.boot returns early on later calls. Before each
 * test, reset closes any screen and zeroes both balances, every slot and the dropped items, so no
 * test depends on another's leftovers. Clicks use the fixed 480 by 270 screen size.
 */
package com.galrevan.mobshop;

import static org.junit.jupiter.api.Assertions.*;

import com.galrevan.mobshop.client.ClientBalance;
import com.galrevan.mobshop.client.ShopScreen;
import com.galrevan.mobshop.item.ModItems;
import com.galrevan.mobshop.network.BuyItemPayload;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Plays the mod in the stand-in game, line by line as a player would. */
class MobShopTest {

    @BeforeAll
    static void boot() throws Exception {
        Main.boot();
    }

    @BeforeEach
    void reset() {
        // The screen is closed through esc first, so a shop left open by an earlier test can
        // neither take the next clicks nor keep the O key from opening a new one.
        if (screen() != null) play("esc");
        ModEconomy.setBalance(player(), 0);
        ClientBalance.set(0);
        Collections.fill(player().getInventory().items, ItemStack.EMPTY);
        Main.server.level.droppedItems.clear();
    }

    /** Runs console lines and returns what the player was shown. */
    private static String play(String... lines) {
        Main.SHOWN.clear();
        for (String line : lines) Main.run(line);
        return String.join("\n", Main.SHOWN);
    }

    /**
     * Read afresh on each call, because die and leave-end put a new ServerPlayer in slot 0.
     */
    private static ServerPlayer player() { return Main.server.players.get(0); }
    private static int coins() { return ModEconomy.getBalance(player()); }
    private static Screen screen() { return Minecraft.getInstance().screen; }
    private static List<ItemStack> inventory() { return player().getInventory().items; }

    @Test
    void loadingRegistersTheTicketInToolsAndUtilitiesOnly() {
        assertEquals("mobshop:shop_ticket", ModItems.SHOP_TICKET.getId().toString());
        // The creative line also puts each added stack into the inventory, which is how
        // usingTheTicketOpensTheShop gets its ticket.
        assertEquals("[creative] mods add to tools_and_utilities: Shop Ticket x1", play("creative tools_and_utilities"));
        assertEquals("[creative] mods add to combat: nothing", play("creative combat"));
    }

    @Test
    void killingAListedMobPaysItsPrice() {
        assertEquals("[chat] + 5 coins (Zombie)", play("kill zombie"));
        assertEquals(5, coins());
        assertEquals(5, ClientBalance.get());
    }

    @Test
    void balanceTellsTheCoins() {
        ModEconomy.setBalance(player(), 42);
        assertEquals("[chat] You have 42 coins.", play("/balance"));
    }

    @Test
    void shopCommandOpensTheShop() {
        play("/shop");
        assertInstanceOf(ShopScreen.class, screen());
    }

    @Test
    void consoleGivesMoneyAndTheClientSeesIt() {
        assertEquals("[console] Gave 100 coins to Dev", play("console mobshop givemoney Dev 100"));
        assertEquals(100, coins());
        assertEquals(100, ClientBalance.get());
    }

    @Test
    void keyOOpensTheShopWithTheServersBalance() {
        ModEconomy.setBalance(player(), 77);
        play("key O");
        assertInstanceOf(ShopScreen.class, screen());
        assertEquals(77, ClientBalance.get());
    }

    @Test
    void tabsAndPagesShowTheirRows() {
        String food = play("/shop", "click 300 50", "look");
        assertTrue(food.contains("\"Food - page 1\""));
        assertTrue(food.contains("\"Bread\" at 112,116"));
        // A string holding the full-screen box once splits into 2 parts, so 2 - 1 = 1 proves the
        // background was drawn exactly once in this frame.
        assertEquals(1, food.split("box 0,0 to 480,270").length - 1, "the background, once a frame");
        assertTrue(play("click 330 245", "look").contains("\"Food - page 2\""));
        assertTrue(play("click 100 245", "look").contains("\"Food - page 1\""));
    }

    @Test
    void buyingChargesAndGivesTheItem() {
        ModEconomy.setBalance(player(), 1000);
        assertTrue(play("key O", "click 100 112").contains("[chat] Purchased Iron Helmet for 40 coins."));
        // Worked through: from 1000 the helmet costs 40 and the balance ends at 880, so the entry
        // clicked on the tab at 300,70 costs 1000 - 880 - 40 = 80.
        play("click 300 70", "click 100 112");
        assertEquals(880, coins());
        assertEquals(880, ClientBalance.get());
        assertEquals(Items.IRON_HELMET, inventory().get(0).getItem());
        // Read as STORED_ENCHANTMENTS, so the second stack must store exactly one enchantment, as
        // a book does, at level 4.
        ItemEnchantments stored = inventory().get(1).get(DataComponents.STORED_ENCHANTMENTS);
        assertEquals(1, stored.size());
        assertEquals(4, stored.getLevel(Main.server.level.registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.PROTECTION)));
    }

    @Test
    void deathAndLeavingTheEndKeepTheBalance() {
        ModEconomy.setBalance(player(), 33);
        // Both lines swap in a new player and fire PlayerEvent.Clone, so 33 after each means the
        // balance was copied to the replacement.
        play("die");
        assertEquals(33, coins());
        play("leave-end");
        assertEquals(33, coins());
    }

    @Test
    void usingTheTicketOpensTheShop() {
        play("creative tools_and_utilities", "use 0");
        assertInstanceOf(ShopScreen.class, screen());
        assertEquals(ModItems.SHOP_TICKET.get(), inventory().get(0).getItem());
    }

    @Test
    void rewardRules() {
        assertEquals("[chat] + 7 coins (Bat)", play("kill bat"));
        // Neither of these deaths pays: a player killed by the player, and a zombie whose damage
        // has no entity behind it, so the balance stays at the bat's 7.
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new ServerPlayer(Main.server.level, "Alex"), new DamageSource(player())));
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(EntityType.ZOMBIE, Main.server.level), new DamageSource(null)));
        assertEquals(7, coins());
    }

    @Test
    void economyRules() {
        // Limits, traced: a negative set clamps to 0, MAX_VALUE - 1 plus 10 stops at MAX_VALUE
        // instead of wrapping negative, and taking 4 from 3 fails and leaves 3.
        ModEconomy.setBalance(player(), -5);
        assertEquals(0, coins());
        ModEconomy.setBalance(player(), Integer.MAX_VALUE - 1);
        ModEconomy.addBalance(player(), 10);
        assertEquals(Integer.MAX_VALUE, coins());
        ModEconomy.setBalance(player(), 3);
        assertFalse(ModEconomy.tryTake(player(), 4));
        assertEquals(3, coins());
    }

    @Test
    void givemoneyRefusalsAndBalanceFromTheConsole() {
        // Per Main.run, a slash line runs as the player at permission level 0 and a console line
        // at level 4, so givemoney is unknown to the player but gets parsed from the console.
        assertEquals("[error] Unknown or incomplete command", play("/mobshop givemoney Dev 10"));
        assertEquals("[error] No player was found", play("console mobshop givemoney Nobody 10"));
        // -1 breaks the amount's minimum of 0 while the line is parsed, before the command runs,
        // so coins stay 0.
        assertTrue(play("console mobshop givemoney Dev -1").startsWith("[error] Integer must not be less than 0"));
        assertEquals(0, coins());
        assertEquals("", play("console balance"));
    }

    @Test
    void purchaseRefusalsAndAFullInventory() {
        ModEconomy.setBalance(player(), 100);
        assertTrue(play("/shop", "click 100 112").endsWith("[action bar] Not enough coins!"));
        assertEquals(100, coins());
        play("esc", "key O");
        ModEconomy.setBalance(player(), 10);
        assertEquals("[chat] Not enough coins!", play("click 100 112"));
        assertEquals(10, coins());
        ModEconomy.setBalance(player(), 100);
        PacketDistributor.sendToServer(new BuyItemPayload("no_such_entry"));
        assertEquals(100, coins());
        // Every slot holds bread, so the helmet bought for 40 (100 to 60) cannot fit and is
        // expected among the level's dropped items.
        Collections.fill(inventory(), new ItemStack(Items.BREAD, 1));
        play("click 100 112");
        assertEquals(60, coins());
        assertEquals(Items.IRON_HELMET, Main.server.level.droppedItems.get(0).getItem());
    }

    @Test
    void nextStopsAtTheLastPageTabsStayInTheBandAndOWaits() {
        // Three clicks on next from page 1 would reach page 4, so a title still at page 3 shows
        // that next stops at the last page.
        String shown = play("/shop", "click 330 245", "click 330 245", "click 330 245", "look");
        assertTrue(shown.contains("\"Armor - page 3\""));
        Matcher box = Pattern.compile("box (\\d+),\\d+ to (\\d+),").matcher(shown);
        while (box.find()) {
            if (box.group(1).equals("0")) continue; // the background
            assertTrue(Integer.parseInt(box.group(1)) >= 90 && Integer.parseInt(box.group(2)) <= 390, box.group());
        }
        Screen open = screen();
        play("key O");
        assertSame(open, screen());
    }
}
