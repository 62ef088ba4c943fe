/*
 * Posts a block-place event for a north-facing skull and checks the ritual that the event
 * triggers. With an anvil one block south and a second skull two blocks south, the anvil must
 * become a wither anvil facing west, both skull positions must read as air-like and the wither
 * anvil place sound must play. With only the anvil present, every block stays as it was and no
 * sound plays.
 */
package geni.witherutilsbase.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsbase.common.block.WitherAnvilBlock;
import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.SoundRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class AnvilEventTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos skull = new BlockPos(0, 64, 0);
    /**
     * The anvil sits one block south of the skull, the side that a north-facing skull looks to.
     */
    private final BlockPos anvil = skull.m_5484_(Direction.SOUTH, 1);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /** A player places a wall skull facing north, so the ritual looks south of it. */
    private void placeSkull() {
        // The skull is set before the event is posted, so the handler finds it already in the
        // level.
        level.m_46597_(skull, Blocks.f_50313_.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH));
        // The snapshot is taken at the skull's position, and a fresh player on this level is the
        // placer.
        MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(BlockSnapshot.create(level.m_46472_(), level, skull), Blocks.f_50069_.m_49966_(), new Player(level)));
    }

    @Test
    void skullAnvilSkullMakesWitherAnvil() {
        level.m_46597_(anvil, Blocks.f_50322_.m_49966_());
        level.m_46597_(skull.m_5484_(Direction.SOUTH, 2), Blocks.f_50313_.m_49966_());
        placeSkull();
        BlockState state = level.m_8055_(anvil);
        assertSame(BlockRegistry.WITHERANVIL, state.m_60734_());
        // Facing must come out as west, not follow the skull's north facing.
        assertEquals(Direction.WEST, state.m_61143_(WitherAnvilBlock.FACING));
        assertTrue(level.m_8055_(skull).m_60795_());
        assertTrue(level.m_8055_(skull.m_5484_(Direction.SOUTH, 2)).m_60795_());
        assertTrue(level.sounds.contains(SoundRegistry.BLOCK_WITHERANVIL_PLACE.get()));
    }

    @Test
    void withoutSecondSkullNothingChanges() {
        level.m_46597_(anvil, Blocks.f_50322_.m_49966_());
        placeSkull();
        assertSame(Blocks.f_50322_, level.m_8055_(anvil).m_60734_());
        assertSame(Blocks.f_50313_, level.m_8055_(skull).m_60734_());
        // level.sounds records each sound played; an empty list shows the ritual did not run at
        // all.
        assertTrue(level.sounds.isEmpty());
    }
}
