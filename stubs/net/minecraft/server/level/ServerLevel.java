// Stand-in for the host (see README).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    @SuppressWarnings("unchecked")
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        // Posts the start and end tick events itself, while Forge posts them from the server
        // around the level's tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
        gameTime++;
        for (Object[] tick : new ArrayList<>(scheduledTicks)) {
            if ((long) tick[2] <= gameTime) {
                scheduledTicks.remove(tick);
                BlockState state = m_8055_((BlockPos) tick[0]);
                if (state.m_60734_() == tick[1]) {
                    ((Block) tick[1]).m_7458_(state, this, (BlockPos) tick[0], f_46441_);
                }
            }
        }
        // Looks each ticker up again on every tick, while the game binds one when each block
        // entity is added.
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            BlockEntityTicker<BlockEntity> ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
            if (ticker != null) {
                ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
    }
}
