/*
 * Holds the shop's fixed catalogue as a list of entries. Each entry has a string id, a category, a
 * coin price, a display name and a factory that builds the item stack handed to a buyer. The
 * static block fills the list once, grouped by category, through two helpers: item for plain
 * vanilla items and book for enchanted books carrying one stored enchantment. Book stacks need a
 * RegistryAccess because the enchantment is looked up in the world's registry when a stack is
 * made, not when the list is built. Callers find an entry by id with byId.
 */
package com.galrevan.mobshop;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class ShopPrices {

    /**
     * Groups entries by kind; label is the human-readable heading text for each group.
     */
    public enum Category {
        ARMOR("Armor"),
        FOOD("Food"),
        MINERALS("Minerals & Resources"),
        BOOKS("Enchanted Books");

        public final String label;
        Category(String label) { this.label = label; }
    }

    /**
     * stackFactory takes the registry access and a stack count. id is the key byId matches, and
     * price is in the same coin unit ModEconomy stores.
     */
    public record ShopEntry(
            String id,
            Category category,
            int price,
            String displayName,
            BiFunction<RegistryAccess, Integer, ItemStack> stackFactory) {

        /**
         * Always builds a single item, because the factory's count argument is fixed to 1 here.
         */
        public ItemStack createStack(RegistryAccess access) {
            return stackFactory.apply(access, 1);
        }
    }

    /**
     * Entries stay in insertion order, so callers iterating this list see the static block's
     * order, and ids must stay unique for byId to reach each entry.
     */
    public static final List<ShopEntry> ENTRIES = new ArrayList<>();

    static {
        // Armor spans iron, gold, diamond and netherite sets, and the chestplate is priced above
        // the other pieces of the same set.
        item("armor_iron_helmet", Category.ARMOR, 40, Items.IRON_HELMET);
        item("armor_iron_chest", Category.ARMOR, 60, Items.IRON_CHESTPLATE);
        item("armor_iron_legs", Category.ARMOR, 55, Items.IRON_LEGGINGS);
        item("armor_iron_boots", Category.ARMOR, 35, Items.IRON_BOOTS);
        item("armor_gold_helmet", Category.ARMOR, 30, Items.GOLDEN_HELMET);
        item("armor_gold_chest", Category.ARMOR, 45, Items.GOLDEN_CHESTPLATE);
        item("armor_gold_legs", Category.ARMOR, 40, Items.GOLDEN_LEGGINGS);
        item("armor_gold_boots", Category.ARMOR, 25, Items.GOLDEN_BOOTS);
        item("armor_diamond_helmet", Category.ARMOR, 120, Items.DIAMOND_HELMET);
        item("armor_diamond_chest", Category.ARMOR, 180, Items.DIAMOND_CHESTPLATE);
        item("armor_diamond_legs", Category.ARMOR, 160, Items.DIAMOND_LEGGINGS);
        item("armor_diamond_boots", Category.ARMOR, 100, Items.DIAMOND_BOOTS);
        item("armor_netherite_helmet", Category.ARMOR, 300, Items.NETHERITE_HELMET);
        item("armor_netherite_chest", Category.ARMOR, 450, Items.NETHERITE_CHESTPLATE);
        item("armor_netherite_legs", Category.ARMOR, 400, Items.NETHERITE_LEGGINGS);
        item("armor_netherite_boots", Category.ARMOR, 250, Items.NETHERITE_BOOTS);

        // Food prices run from 2 for a baked potato up to 500 for an enchanted golden apple.
        item("food_bread", Category.FOOD, 3, Items.BREAD);
        item("food_cooked_beef", Category.FOOD, 5, Items.COOKED_BEEF);
        item("food_cooked_porkchop", Category.FOOD, 5, Items.COOKED_PORKCHOP);
        item("food_cooked_chicken", Category.FOOD, 4, Items.COOKED_CHICKEN);
        item("food_cooked_mutton", Category.FOOD, 4, Items.COOKED_MUTTON);
        item("food_cooked_rabbit", Category.FOOD, 4, Items.COOKED_RABBIT);
        item("food_cooked_cod", Category.FOOD, 3, Items.COOKED_COD);
        item("food_cooked_salmon", Category.FOOD, 4, Items.COOKED_SALMON);
        item("food_baked_potato", Category.FOOD, 2, Items.BAKED_POTATO);
        item("food_golden_carrot", Category.FOOD, 15, Items.GOLDEN_CARROT);
        item("food_golden_apple", Category.FOOD, 60, Items.GOLDEN_APPLE);
        item("food_enchanted_golden_apple", Category.FOOD, 500, Items.ENCHANTED_GOLDEN_APPLE);
        item("food_cake", Category.FOOD, 20, Items.CAKE);
        item("food_pumpkin_pie", Category.FOOD, 10, Items.PUMPKIN_PIE);

        // Minerals list both raw and smelted forms, with the smelted form priced above the raw
        // one, for example raw iron at 4 and iron ingot at 6.
        item("mineral_coal", Category.MINERALS, 2, Items.COAL);
        item("mineral_charcoal", Category.MINERALS, 2, Items.CHARCOAL);
        item("mineral_raw_iron", Category.MINERALS, 4, Items.RAW_IRON);
        item("mineral_iron_ingot", Category.MINERALS, 6, Items.IRON_INGOT);
        item("mineral_raw_copper", Category.MINERALS, 3, Items.RAW_COPPER);
        item("mineral_copper_ingot", Category.MINERALS, 4, Items.COPPER_INGOT);
        item("mineral_raw_gold", Category.MINERALS, 8, Items.RAW_GOLD);
        item("mineral_gold_ingot", Category.MINERALS, 10, Items.GOLD_INGOT);
        item("mineral_redstone", Category.MINERALS, 3, Items.REDSTONE);
        item("mineral_lapis", Category.MINERALS, 3, Items.LAPIS_LAZULI);
        item("mineral_quartz", Category.MINERALS, 4, Items.QUARTZ);
        item("mineral_amethyst", Category.MINERALS, 5, Items.AMETHYST_SHARD);
        item("mineral_diamond", Category.MINERALS, 35, Items.DIAMOND);
        item("mineral_emerald", Category.MINERALS, 30, Items.EMERALD);
        item("mineral_netherite_scrap", Category.MINERALS, 150, Items.NETHERITE_SCRAP);
        item("mineral_netherite_ingot", Category.MINERALS, 400, Items.NETHERITE_INGOT);
        item("mineral_ancient_debris", Category.MINERALS, 200, Items.ANCIENT_DEBRIS);

        // Each book states its level explicitly and passes its own display name, since book does
        // not derive a name from the enchantment.
        book("book_protection", 80, Enchantments.PROTECTION, 4, "Protection IV Book");
        book("book_unbreaking", 70, Enchantments.UNBREAKING, 3, "Unbreaking III Book");
        book("book_mending", 250, Enchantments.MENDING, 1, "Mending Book");
        book("book_sharpness", 90, Enchantments.SHARPNESS, 5, "Sharpness V Book");
        book("book_efficiency", 60, Enchantments.EFFICIENCY, 5, "Efficiency V Book");
        book("book_fortune", 150, Enchantments.FORTUNE, 3, "Fortune III Book");
        book("book_looting", 150, Enchantments.LOOTING, 3, "Looting III Book");
        book("book_power", 90, Enchantments.POWER, 5, "Power V Book");
        book("book_infinity", 220, Enchantments.INFINITY, 1, "Infinity Book");
        book("book_flame", 100, Enchantments.FLAME, 1, "Flame Book");
        book("book_feather_falling", 60, Enchantments.FEATHER_FALLING, 4, "Feather Falling IV Book");
        book("book_respiration", 70, Enchantments.RESPIRATION, 3, "Respiration III Book");
        book("book_aqua_affinity", 50, Enchantments.AQUA_AFFINITY, 1, "Aqua Affinity Book");
        book("book_thorns", 130, Enchantments.THORNS, 3, "Thorns III Book");
        book("book_fire_protection", 80, Enchantments.FIRE_PROTECTION, 4, "Fire Protection IV Book");
        book("book_knockback", 40, Enchantments.KNOCKBACK, 2, "Knockback II Book");
        book("book_silk_touch", 180, Enchantments.SILK_TOUCH, 1, "Silk Touch Book");
        book("book_luck_of_the_sea", 60, Enchantments.LUCK_OF_THE_SEA, 3, "Luck of the Sea III Book");
        book("book_lure", 50, Enchantments.LURE, 3, "Lure III Book");
        book("book_depth_strider", 90, Enchantments.DEPTH_STRIDER, 3, "Depth Strider III Book");
    }

    private static void item(String id, Category cat, int price, Item item) {
        // The label is read once, when the class initializes, from the item's description
        // component.
        String label = item.getDescription().getString();
        // The factory closes over the item, so each call makes a fresh stack of the requested
        // count.
        ENTRIES.add(new ShopEntry(id, cat, price, label, (access, count) -> new ItemStack(item, count)));
    }

    private static void book(String id, int price, ResourceKey<Enchantment> key, int level, String displayName) {
        ENTRIES.add(new ShopEntry(id, Category.BOOKS, price, displayName, (access, count) -> {
            // Enchantments are registry entries, so the holder is resolved from the given access;
            // lookupOrThrow or getOrThrow throws if the registry or the key is absent there.
            Holder<Enchantment> holder = access.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(key);
            ItemStack stack = new ItemStack(Items.ENCHANTED_BOOK, count);
            // Starts from the empty enchantment set and adds exactly one enchantment at the given
            // level, for example Sharpness at 5 for book_sharpness.
            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            mutable.set(holder, level);
            // Enchanted books keep their enchantments in STORED_ENCHANTMENTS, which holds them for
            // transfer in an anvil rather than enchanting the book itself.
            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
            return stack;
        }));
    }

    public static ShopEntry byId(String id) {
        // Linear scan over the list; if ids were duplicated, the first entry added would win.
        for (ShopEntry entry : ENTRIES) {
            if (entry.id().equals(id)) return entry;
        }
        // An unknown id returns null, so callers must check the result before using it.
        return null;
    }
}
