// Stand-in for the host (see README).
package net.minecraft.world.level.material;

public final class FluidState {
}
