// Stand-in for the host (see README).
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
