// Stand-in for the host (see README).
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
