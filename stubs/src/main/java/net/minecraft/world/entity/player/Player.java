// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    @Override
    public Component getName() { return Component.literal(name); }

    public Inventory getInventory() { return inventory; }

    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getSelected(); }

    /**
     * The stack is recorded in the level's list, whereas Minecraft spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) {
        level().droppedItems.add(stack);
    }

    public void sendSystemMessage(Component message) {
        Main.show("[chat] " + message.getString());
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        Main.show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }
}
