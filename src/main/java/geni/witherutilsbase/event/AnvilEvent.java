/*
 * Turns an anvil into the mod's wither anvil when an entity places a matching block in line with
 * it. The anvil must sit one step from the placed block and a wither wall skull two steps along
 * the same line, and then both end blocks are removed.
 */
package geni.witherutilsbase.event;

import geni.witherutilsbase.common.block.WitherAnvilBlock;
import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.SoundRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.WitherWallSkullBlock;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "witherutilsbase")
public class AnvilEvent {

    @SubscribeEvent
    public static void on(BlockEvent.EntityPlaceEvent event) {
        Level world = (Level) event.getWorld();
        boolean isSkullPlaced = event.getState().m_60734_() == Blocks.f_50313_;
        if (!isSkullPlaced) return;
        // Reads the placed block's stored facing from the world, and derives from it the direction
        // in which the anvil and skull are checked.
        Direction facing = event.getWorld().m_8055_(event.getPos()).m_61143_(HorizontalDirectionalBlock.f_54117_).m_122424_();
        BlockPos anvilPos = event.getPos().m_5484_(facing, 1);
        BlockPos skullPos = event.getPos().m_5484_(facing, 2);
        boolean isAnvil = event.getWorld().m_8055_(anvilPos).m_60734_() instanceof AnvilBlock;
        boolean isSkull = event.getWorld().m_8055_(skullPos).m_60734_() instanceof WitherWallSkullBlock;
        if (isAnvil && isSkull) {
            world.m_5594_(null, event.getPos(), SoundRegistry.BLOCK_WITHERANVIL_PLACE.get(), SoundSource.BLOCKS, 1.0f, 1.0f);
            // Pitch is 1.0 plus an offset in [-0.5, 0.5), so it falls between 0.5 and just under
            // 1.5.
            world.m_7785_(event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), SoundRegistry.BLOCK_WITHERANVIL_PLACE.get(), SoundSource.BLOCKS, 1.0F, 1.0F + (world.f_46441_.nextFloat() - 0.5F), true);
            // The new anvil's FACING is taken from the check direction, not from the replaced
            // anvil's state.
            world.m_46597_(anvilPos, BlockRegistry.WITHERANVIL.m_49966_().m_61124_(WitherAnvilBlock.FACING, facing.m_122427_()));
            world.m_46961_(event.getPos(), false);
            world.m_46961_(skullPos, false);
        }
    }

}
