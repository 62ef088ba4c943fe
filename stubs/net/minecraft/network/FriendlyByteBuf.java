// Stand-in for the host (see README).
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** The stand-in's buffer: a growing byte buffer with its own read index. */
public class FriendlyByteBuf {
    private ByteBuffer buf = ByteBuffer.allocate(64);
    private int readerIndex;

    public FriendlyByteBuf writeInt(int value) {
        ensure(4);
        buf.putInt(value);
        return this;
    }

    public int readInt() {
        int value = buf.getInt(readerIndex);
        readerIndex += 4;
        return value;
    }

    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        ensure(bytes.length);
        buf.put(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[readInt()];
        buf.get(readerIndex, bytes);
        readerIndex += bytes.length;
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        // Writes only id and count, dropping the stack's tag, unlike the game, which also sends
        // it.
        m_130070_(stack.m_41619_() ? "" : stack.m_41720_().getRegistryName().toString());
        return writeInt(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        String id = m_130277_();
        int count = readInt();
        return id.isEmpty() ? ItemStack.f_41583_ : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), count);
    }

    private void ensure(int bytes) {
        if (buf.remaining() < bytes) {
            ByteBuffer bigger = ByteBuffer.allocate((buf.capacity() + bytes) * 2);
            bigger.put(buf.flip());
            buf = bigger;
        }
    }
}
