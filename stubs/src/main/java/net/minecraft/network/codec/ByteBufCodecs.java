// Stand-in of Minecraft.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public void encode(ByteBuf buffer, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buffer.writeByte(rest & 0x7F | 0x80);
                rest >>>= 7;
            }
            buffer.writeByte(rest);
        }

        // There is no length limit here, while Minecraft throws once a VarInt runs past five
        // bytes.
        public Integer decode(ByteBuf buffer) {
            int value = 0;
            int shift = 0;
            byte part;
            do {
                part = buffer.readByte();
                value |= (part & 0x7F) << shift;
                shift += 7;
            } while (part < 0);
            return value;
        }
    };

    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        public void encode(ByteBuf buffer, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            VAR_INT.encode(buffer, bytes.length);
            buffer.writeBytes(bytes);
        }

        // There is no length cap, unlike Minecraft's limit of 32767 characters.
        public String decode(ByteBuf buffer) {
            return buffer.readCharSequence(VAR_INT.decode(buffer), StandardCharsets.UTF_8).toString();
        }
    };
}
