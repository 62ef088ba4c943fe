// Stand-in for the host (see README).
package net.minecraft.world;

public interface Container {
}
