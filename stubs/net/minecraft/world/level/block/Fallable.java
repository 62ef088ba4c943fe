// Stand-in for the host (see README).
package net.minecraft.world.level.block;

public interface Fallable {
}
