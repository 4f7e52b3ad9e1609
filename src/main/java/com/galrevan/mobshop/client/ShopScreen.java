/*
 * Client screen that lists the shop entries of one category, six per page, as clickable rows;
 * category tabs and Prev/Next buttons change the category or page and rebuild the row widgets. The
 * balance comes from ClientBalance and is read on every frame, so a balance sync updates the
 * header and price colors without a rebuild. Pressing a row sends a buy request with the entry id,
 * and the server does the purchase and replies with the new balance.
 */
package com.galrevan.mobshop.client;

import com.galrevan.mobshop.ShopPrices;
import com.galrevan.mobshop.network.BuyItemPayload;
import com.galrevan.mobshop.network.RequestBalancePayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;

public class ShopScreen extends Screen {

    private static ShopScreen currentInstance;

    /**
     * Selected category and zero-based page; the header shows page + 1.
     */
    private ShopPrices.Category category = ShopPrices.Category.ARMOR;
    private int page = 0;

    private static final int ROWS = 6;
    private static final int ROW_HEIGHT = 22;

    /**
     * Row widgets now on screen, kept so rebuildRows can remove just these and leave the tabs and
     * pagination buttons in place.
     */
    private final List<ItemRow> rows = new ArrayList<>();

    public ShopScreen() {
        super(Component.literal("Mob Shop"));
    }

    /* ----------------------------- entry points ------------------------------ */

    /** Open a fresh ShopScreen. Server is asked to sync the balance — the screen
     *  becomes visible immediately and updates once the response lands. */
    public static void openWithRequest() {
        PacketDistributor.sendToServer(new RequestBalancePayload());
        Minecraft.getInstance().setScreen(new ShopScreen());
    }

    /** Open the screen without re-asking for balance. */
    public static void openLocally() {
        Minecraft.getInstance().setScreen(new ShopScreen());
    }

    /** Called by ClientBalance.set(); the balance is read at render time, so nothing
     *  needs refreshing here. */
    public static void refreshIfOpen() {
    }

    /* ----------------------------- init ------------------------------ */

    @Override
    protected void init() {
        currentInstance = this;

        int centerX = this.width / 2;
        // Rows start at a fixed y of 110 in rebuildRows, so tab rows at 40, 62 and 84 fit above
        // them.
        int top = 40;

        // Category tabs
        int tabX = centerX - 150;
        // Tabs sit at offsets -150 and 0 from the center. After the second tab tabX reaches +150,
        // so the next tab wraps one ROW_HEIGHT lower.
        for (ShopPrices.Category cat : ShopPrices.Category.values()) {
            this.addRenderableWidget(Button.builder(Component.literal(cat.label), b -> {
                this.category = cat;
                this.page = 0;
                rebuildRows();
            }).bounds(tabX, top, 145, 20).build());
            tabX += 150;
            if (tabX >= centerX + 150) {
                tabX = centerX - 150;
                top += ROW_HEIGHT;
            }
        }

        // Pagination
        this.addRenderableWidget(Button.builder(Component.literal("< Prev"), b -> {
            if (this.page > 0) { this.page--; rebuildRows(); }
        }).bounds(centerX - 150, this.height - 30, 70, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Next >"), b -> {
            // Moves on only if the next page holds at least one entry: with 13 entries, page 1
            // checks 12 < 13 and moves to page 2, which shows entry 12 alone; from page 2, 18 < 13
            // fails.
            if ((this.page + 1) * ROWS < categoryEntries().size()) { this.page++; rebuildRows(); }
        }).bounds(centerX + 80, this.height - 30, 70, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Close"), b -> onClose())
                .bounds(centerX - 30, this.height - 30, 60, 20).build());

        // init runs again when the window is resized, and the category and page fields survive on
        // this instance, so the same page is rebuilt.
        rebuildRows();
    }

    private void rebuildRows() {
        // Without removing the old rows first, rows from earlier pages would stay stacked under
        // the new ones.
        for (ItemRow row : rows) removeWidget(row);
        rows.clear();

        List<ShopPrices.ShopEntry> entries = categoryEntries();

        // With ROWS = 6, page 2 shows entries 12 to 17.
        int start = this.page * ROWS;
        int centerX = this.width / 2;
        int y = 110;

        // The min bound lets the last page hold fewer than ROWS rows; an empty category adds none.
        for (int i = start; i < Math.min(start + ROWS, entries.size()); i++) {
            ShopPrices.ShopEntry entry = entries.get(i);
            ItemRow row = new ItemRow(centerX - 150, y, 300, 20, entry);
            rows.add(row);
            this.addRenderableWidget(row);
            y += ROW_HEIGHT;
        }
    }

    /**
     * Filtered again on each call, in ShopPrices.ENTRIES order; rebuildRows and the Next button
     * both rely on it.
     */
    private List<ShopPrices.ShopEntry> categoryEntries() {
        return ShopPrices.ENTRIES.stream()
                .filter(e -> e.category() == this.category)
                .toList();
    }

    /* ----------------------------- rendering ------------------------------ */

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // super.render draws the widgets, rows included, first; the title, balance and category
        // lines go on top.
        super.render(g, mouseX, mouseY, partialTick);

        g.drawCenteredString(this.font, "Mob Shop", this.width / 2, 12, 0xFFFFFF);
        g.drawCenteredString(
                this.font,
                "Balance: " + ClientBalance.get() + " coins",
                this.width / 2, 24, 0xFFD700
        );
        g.drawCenteredString(
                this.font,
                this.category.label + " - page " + (this.page + 1),
                this.width / 2, 96, 0xAAAAAA
        );
    }

    @Override
    public boolean isPauseScreen() {
        return false; // don't pause SP world when open
    }

    @Override
    public void onClose() {
        currentInstance = null;
        super.onClose();
    }

    /* ----------------------------- inner row widget ------------------------------ */

    /** A clickable row that buys one item when pressed. Uses AbstractButton so
     *  vanilla mouse handling (click, hover, narration) all work correctly. */
    private static class ItemRow extends AbstractButton {
        /**
         * displayStack is built once per row for drawing only; the server builds its own stack
         * from the entry when buying.
         */
        private final ShopPrices.ShopEntry entry;
        private final ItemStack displayStack;

        protected ItemRow(int x, int y, int width, int height, ShopPrices.ShopEntry entry) {
            super(x, y, width, height, Component.literal(""));
            this.entry = entry;
            this.displayStack = entry.createStack(Minecraft.getInstance().level.registryAccess());
        }

        @Override
        public void onPress() {
            // This local check against the last synced balance only saves sending a request the
            // server would refuse; handleBuy still charges through ModEconomy.tryTake.
            if (ClientBalance.get() < entry.price()) {
                Minecraft.getInstance().player.displayClientMessage(
                        Component.literal("§cNot enough coins!"), true
                );
                return;
            }
            // Only the id crosses the network; the server looks the price and item up again with
            // ShopPrices.byId.
            PacketDistributor.sendToServer(new BuyItemPayload(entry.id()));
        }

        @Override
        protected void renderWidget(GuiGraphics g, int mx, int my, float pt) {
            boolean hovered = this.isHoveredOrFocused();
            // ARGB fills: hovering gives a translucent white band, otherwise a faint dark one.
            int bg = hovered ? 0x66FFFFFF : 0x33000000;
            g.fill(this.getX(), this.getY(), this.getX() + this.width, this.getY() + this.height, bg);
            g.renderItem(displayStack, this.getX() + 2, this.getY() + 2);
            Font font = Minecraft.getInstance().font;
            g.drawString(font, entry.displayName(), this.getX() + 22, this.getY() + 6, 0xFFFFFF, false);
            String priceText = entry.price() + " coins";
            // Green when the last synced balance covers the price, red otherwise; it is read per
            // frame, so the color flips as soon as a balance sync lands.
            int priceColor = ClientBalance.get() >= entry.price() ? 0x55FF55 : 0xFF5555;
            // The name at x + 22 clears the 16-pixel icon drawn at x + 2; the price starts 70
            // pixels from the right edge.
            g.drawString(font, priceText, this.getX() + this.width - 70, this.getY() + 6, priceColor, false);
        }

        @Override
        public void updateWidgetNarration(NarrationElementOutput output) {
            this.defaultButtonNarrationText(output);
        }
    }
}
