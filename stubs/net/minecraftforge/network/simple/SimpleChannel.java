// Stand-in for the host (see README).
package net.minecraftforge.network.simple;

import net.minecraft.resources.ResourceLocation;

/**
 * Cannot register or send messages.
 */
public class SimpleChannel {
    private final ResourceLocation name;

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SimpleChannel[" + name + "]";
    }
}
