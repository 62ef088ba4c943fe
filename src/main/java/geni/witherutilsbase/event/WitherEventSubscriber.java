/*
 * Replaces an anvil with WITHERANVIL when an f_50313_ block is placed with an AnvilBlock one step
 * and a WitherWallSkullBlock two steps along a direction taken from the placed block's f_54117_
 * value. When the pattern matches, the placed block and the far skull are removed and a sound
 * plays at the anvil.
 */
package geni.witherutilsbase.event;

import geni.witherutilsbase.common.block.WitherAnvilBlock;
import geni.witherutilsbase.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.WitherWallSkullBlock;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WitherEventSubscriber {

    @SubscribeEvent
    public static void on(final BlockEvent.EntityPlaceEvent event) {
        final Level world = (Level) event.getWorld();
        final boolean isSkullWallPlaced = event.getState().m_60734_() == Blocks.f_50313_;
        if (isSkullWallPlaced) {
            // facing is m_122424_ of the f_54117_ value read back from the world at the event
            // position, and both lookups step along it.
            final Direction facing = event.getWorld().m_8055_(event.getPos()).m_61143_(HorizontalDirectionalBlock.f_54117_).m_122424_();
            final BlockPos anvilPos = event.getPos().m_5484_(facing, 1);
            final BlockPos skullPos = event.getPos().m_5484_(facing, 2);
            final boolean isAnvil = event.getWorld().m_8055_(anvilPos).m_60734_() instanceof AnvilBlock;
            final boolean isSkull = event.getWorld().m_8055_(skullPos).m_60734_() instanceof WitherWallSkullBlock;
            if (isAnvil && isSkull) {
                world.m_6263_(null, anvilPos.m_123341_(), anvilPos.m_123342_(), anvilPos.m_123343_(), SoundEvents.f_11667_, SoundSource.PLAYERS, 0.4F, 1.0F);
                // The new anvil's FACING is facing.m_122427_(), not facing itself.
                world.m_46597_(anvilPos, BlockRegistry.WITHERANVIL.m_49966_().m_61124_(WitherAnvilBlock.FACING, facing.m_122427_()));
                // Removal happens only after the anvil swap, so a placement without both matches
                // leaves the world unchanged.
                world.m_46961_(event.getPos(), false);
                world.m_46961_(skullPos, false);
            }
        }
    }
}
