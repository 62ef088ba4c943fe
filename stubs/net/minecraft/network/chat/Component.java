// Stand-in for the host (see README).
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
