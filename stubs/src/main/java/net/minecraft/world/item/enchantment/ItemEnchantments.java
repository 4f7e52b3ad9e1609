// Stand-in of Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.Holder;

public class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    private final Map<Holder<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) { this.levels = levels; }

    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(enchantment, 0); }

    public int size() { return levels.size(); }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        levels.forEach((holder, level) -> text.append(text.length() == 0 ? "" : ", ").append(holder.key().location()).append(' ').append(level));
        return text.toString();
    }

    public static class Mutable {
        private final Map<Holder<Enchantment>, Integer> levels;

        public Mutable(ItemEnchantments from) { this.levels = new LinkedHashMap<>(from.levels); }

        /**
         * The level has no cap here, while Minecraft clamps it to 255.
         */
        public void set(Holder<Enchantment> enchantment, int level) {
            if (level <= 0) levels.remove(enchantment);
            else levels.put(enchantment, level);
        }

        public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(levels)); }
    }
}
