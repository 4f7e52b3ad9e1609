// Stand-in of Minecraft: the loader and the game in one process, played from a console.
package net.minecraft.client.main;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.lwjgl.glfw.GLFW;

public class Main {
    /** Every line shown to the player, in order. */
    public static final List<String> SHOWN = new ArrayList<>();
    private static IEventBus modBus;
    public static MinecraftServer server;
    private static int mouseX = -1;
    private static int mouseY = -1;

    /**
     * Reads console lines until input ends or a line is quit, where the game's main parses launch
     * options and opens a window.
     */
    public static void main(String[] args) throws Exception {
        boot();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.isBlank()) run(line.trim());
        }
    }

    /** Prints a line as the player sees it, without its formatting codes. */
    public static void show(String line) {
        line = line.replaceAll("§.", "");
        SHOWN.add(line);
        System.out.println(line);
    }

    /** Loads the mod as its loader does, then starts the integrated server and the client; once a process, as the game bus is static. */
    public static synchronized void boot() throws Exception {
        if (modBus != null) return;
        modBus = BusBuilder.builder().build();
        ClassLoader loader = Main.class.getClassLoader();
        for (URL metadata : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                    .matcher(new String(metadata.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!modId.find()) continue;
            Path root = Path.of(metadata.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                // Only a constructor taking exactly one IEventBus is tried, where NeoForge also
                // accepts mod constructors taking ModContainer or Dist.
                if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor(IEventBus.class).newInstance(modBus);
            }
            for (Class<?> type : classes) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) NeoForge.EVENT_BUS.register(type);
            }
        }
        // RegisterEvent is posted for the item registry alone, while NeoForge fires it once for
        // each registry.
        modBus.post(new RegisterEvent(Registries.ITEM));
        modBus.post(new RegisterPayloadHandlersEvent());
        if (FMLEnvironment.dist.isClient()) modBus.post(new RegisterKeyMappingsEvent());

        server = new MinecraftServer();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.dispatcher));
        server.players.add(new ServerPlayer(server.level, "Dev"));
        Minecraft client = Minecraft.getInstance();
        client.server = server;
        client.level = new Level(true);
        client.player = new Player(client.level, "Dev");
    }

    /** Runs one console line, then one client tick. */
    public static void run(String line) {
        Minecraft client = Minecraft.getInstance();
        ServerPlayer player = server.players.get(0);
        String[] words = line.split(" +");
        try {
            switch (words[0]) {
                case "console" -> server.dispatcher.execute(line.substring("console".length()), new CommandSourceStack(server, null, 4));
                case "kill" -> {
                    Optional<EntityType<?>> type = EntityType.byString(words[1]);
                    if (type.isEmpty()) show("Unknown mob: " + words[1]);
                    else NeoForge.EVENT_BUS.post(new LivingDeathEvent(new LivingEntity(type.get(), server.level), new DamageSource(player)));
                }
                case "die", "leave-end" -> {
                    boolean death = words[0].equals("die");
                    if (death) NeoForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(null)));
                    ServerPlayer respawned = new ServerPlayer(server.level, "Dev");
                    // As in the game without keepInventory, only leaving the End carries the
                    // inventory over to the new player.
                    if (!death) Collections.copy(respawned.getInventory().items, player.getInventory().items);
                    server.players.set(0, respawned);
                    NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
                    show(death ? "[game] Dev died and respawned" : "[game] Dev left the End through the exit portal");
                }
                case "key" -> KeyMapping.click(GLFW.GLFW_KEY_A + Character.toUpperCase(words[1].charAt(0)) - 'A');
                case "esc", "look", "click" -> {
                    if (client.screen == null) show("No screen is open");
                    else if (words[0].equals("esc")) client.screen.onClose();
                    else if (words[0].equals("look")) client.screen.render(new GuiGraphics(), mouseX, mouseY, 0);
                    else client.screen.mouseClicked(mouseX = Integer.parseInt(words[1]), mouseY = Integer.parseInt(words[2]), 0);
                }
                case "creative" -> {
                    @SuppressWarnings("unchecked")
                    ResourceKey<CreativeModeTab> tab = (ResourceKey<CreativeModeTab>) CreativeModeTabs.class.getField(words[1].toUpperCase()).get(null);
                    List<String> added = new ArrayList<>();
                    for (ItemStack stack : modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries()) {
                        added.add(describe(stack));
                        // Each stack a mod adds to a creative tab is also put into the player's
                        // inventory, which the game's creative tabs do not do.
                        player.getInventory().add(stack);
                    }
                    show("[creative] mods add to " + words[1] + ": " + (added.isEmpty() ? "nothing" : String.join(", ", added)));
                }
                case "use" -> {
                    player.getInventory().selected = Integer.parseInt(words[1]);
                    ItemStack stack = player.getInventory().getSelected();
                    if (stack.isEmpty()) show("Nothing in slot " + words[1]);
                    else stack.getItem().use(server.level, player, InteractionHand.MAIN_HAND);
                }
                case "inv" -> {
                    List<ItemStack> items = player.getInventory().items;
                    for (int slot = 0; slot < items.size(); slot++) {
                        if (!items.get(slot).isEmpty()) show("[inventory] slot " + slot + ": " + describe(items.get(slot)));
                    }
                    for (ItemStack stack : server.level.droppedItems) show("[at your feet] " + describe(stack));
                }
                default -> {
                    if (line.startsWith("/")) server.dispatcher.execute(line.substring(1), new CommandSourceStack(server, player, 0));
                    else show("Unknown line: " + line);
                }
            }
        } catch (CommandSyntaxException e) {
            show("[error] " + e.getMessage());
        } catch (ReflectiveOperationException | IndexOutOfBoundsException | NumberFormatException e) {
            show("Cannot run: " + line);
        }
        // A client tick is posted after every line, failed ones included, in place of the game's
        // twenty ticks a second.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static String describe(ItemStack stack) {
        Object enchantments = stack.get(DataComponents.STORED_ENCHANTMENTS);
        return stack.getItem().getDescription().getString() + " x" + stack.getCount() + (enchantments == null ? "" : " (" + enchantments + ")");
    }
}
