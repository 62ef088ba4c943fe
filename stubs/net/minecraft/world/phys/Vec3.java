// Stand-in for the host (see README).
package net.minecraft.world.phys;

public class Vec3 {
}
