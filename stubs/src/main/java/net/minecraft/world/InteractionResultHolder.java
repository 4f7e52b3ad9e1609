// Stand-in of Minecraft.
package net.minecraft.world;

/**
 * The result is a plain string, not InteractionResult.
 */
public record InteractionResultHolder<T>(String result, T object) {
    public static <T> InteractionResultHolder<T> pass(T object) {
        return new InteractionResultHolder<>("PASS", object);
    }

    public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) {
        return new InteractionResultHolder<>(isClientSide ? "SUCCESS" : "CONSUME", object);
    }
}
