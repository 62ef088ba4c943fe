// Stand-in for the host (see README).
package net.minecraft.tags;

import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;

/**
 * Fixed predicates here; Minecraft fills block tags from loaded data.
 */
public final class BlockTags {
    public static final Tag<Block> f_13076_ = block -> block instanceof FireBlock;
    public static final Tag<Block> f_144282_ = block -> block == Blocks.f_50069_ || block instanceof AnvilBlock;
    public static final Tag<Block> f_144283_ = block -> block == Blocks.f_49992_;
}
