// Stand-in for the host (see README).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;

public interface LevelAccessor extends BlockAndTintGetter {
    void m_186460_(BlockPos pos, Block block, int delay);
}
