// Stand-in for the host (see README).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    private final BlockState blockState;

    /**
     * Sets only the state and position, while the game's constructor also records the previous and
     * start positions.
     */
    public FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
        super(EntityType.f_20450_, level);
        this.blockState = state;
        m_6034_(x, y, z);
    }

    public BlockState m_31980_() {
        return blockState;
    }
}
