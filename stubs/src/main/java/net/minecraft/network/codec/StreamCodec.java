// Stand-in of Minecraft.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    void encode(B buffer, V value);

    V decode(B buffer);

    static <B, V> StreamCodec<B, V> unit(V value) {
        return new StreamCodec<>() {
            // This accepts any value, unlike Minecraft, which throws when the value differs from
            // the unit value.
            public void encode(B buffer, V ignored) {}
            public V decode(B buffer) { return value; }
        };
    }

    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1, Function<T1, C> factory) {
        return new StreamCodec<>() {
            public void encode(B buffer, C value) { codec1.encode(buffer, getter1.apply(value)); }
            public C decode(B buffer) { return factory.apply(codec1.decode(buffer)); }
        };
    }
}
