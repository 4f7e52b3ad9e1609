// Stand-in of Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item IRON_HELMET = of("iron_helmet"), IRON_CHESTPLATE = of("iron_chestplate"),
            IRON_LEGGINGS = of("iron_leggings"), IRON_BOOTS = of("iron_boots"),
            GOLDEN_HELMET = of("golden_helmet"), GOLDEN_CHESTPLATE = of("golden_chestplate"),
            GOLDEN_LEGGINGS = of("golden_leggings"), GOLDEN_BOOTS = of("golden_boots"),
            DIAMOND_HELMET = of("diamond_helmet"), DIAMOND_CHESTPLATE = of("diamond_chestplate"),
            DIAMOND_LEGGINGS = of("diamond_leggings"), DIAMOND_BOOTS = of("diamond_boots"),
            NETHERITE_HELMET = of("netherite_helmet"), NETHERITE_CHESTPLATE = of("netherite_chestplate"),
            NETHERITE_LEGGINGS = of("netherite_leggings"), NETHERITE_BOOTS = of("netherite_boots"),
            BREAD = of("bread"), COOKED_BEEF = of("cooked_beef"), COOKED_PORKCHOP = of("cooked_porkchop"),
            COOKED_CHICKEN = of("cooked_chicken"), COOKED_MUTTON = of("cooked_mutton"),
            COOKED_RABBIT = of("cooked_rabbit"), COOKED_COD = of("cooked_cod"), COOKED_SALMON = of("cooked_salmon"),
            BAKED_POTATO = of("baked_potato"), GOLDEN_CARROT = of("golden_carrot"), GOLDEN_APPLE = of("golden_apple"),
            ENCHANTED_GOLDEN_APPLE = of("enchanted_golden_apple"), CAKE = of("cake"), PUMPKIN_PIE = of("pumpkin_pie"),
            COAL = of("coal"), CHARCOAL = of("charcoal"), RAW_IRON = of("raw_iron"), IRON_INGOT = of("iron_ingot"),
            RAW_COPPER = of("raw_copper"), COPPER_INGOT = of("copper_ingot"), RAW_GOLD = of("raw_gold"),
            GOLD_INGOT = of("gold_ingot"), REDSTONE = of("redstone"), LAPIS_LAZULI = of("lapis_lazuli"),
            QUARTZ = of("quartz"), AMETHYST_SHARD = of("amethyst_shard"), DIAMOND = of("diamond"),
            EMERALD = of("emerald"), NETHERITE_SCRAP = of("netherite_scrap"), NETHERITE_INGOT = of("netherite_ingot"),
            ANCIENT_DEBRIS = of("ancient_debris"), ENCHANTED_BOOK = of("enchanted_book");

    private static Item of(String name) {
        return registerItem(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
    }

    /**
     * This only sets the id and registers nothing, unlike Minecraft, which adds the item to the
     * item registry and rejects duplicate ids.
     */
    public static Item registerItem(ResourceLocation id, Item item) {
        item.id = id;
        return item;
    }
}
