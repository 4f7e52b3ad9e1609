// Stand-in of Minecraft.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) { this.text = text; }

    public static Component literal(String text) { return new Component(text); }

    /** The stand-in speaks English only: the last part of the key, as words ("item.minecraft.iron_helmet" reads "Iron Helmet"). */
    public static Component translatable(String key) {
        StringBuilder words = new StringBuilder();
        for (String word : key.substring(key.lastIndexOf('.') + 1).split("_")) {
            words.append(words.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return new Component(words.toString());
    }

    public String getString() { return text; }
}
