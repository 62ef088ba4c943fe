/*
 * Checks what a server level does around blocks set by fireOnSand: which block lies below once the
 * upper block is removed after a given number of ticks, the sound played, the falling entity
 * spawned, and the particles a client level shows. JUnit makes a new test instance, and so a new
 * server level, for each test. Launcher.load runs once before all tests, and the particle engine
 * and event bus are shared by every test.
 */
package geni.witherutilsbase.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsbase.client.particle.SoulLargeParticle;
import geni.witherutilsbase.registry.BlockRegistry;

import java.util.List;
import java.util.Random;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class WitherSandTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /**
     * Each pass calls m_8793_ once with a supplier that always returns true.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.m_8793_(() -> true);
        }
    }

    private void fireOnSand(BlockPos fire) {
        level.m_46597_(fire.m_7495_(), Blocks.f_49992_.m_49966_());
        level.m_46597_(fire, Blocks.f_50083_.m_49966_());
    }

    @Test
    void fireGoneAfterDeadlineMakesWitherSandAndEarlierDoesNot() {
        BlockPos late = new BlockPos(10, 64, 0);
        BlockPos early = new BlockPos(20, 64, 0);
        fireOnSand(late);
        fireOnSand(early);
        // Both blocks start together. The early one is removed after 100 ticks and the late one
        // after 261, so the expected results put the cutoff above 100 ticks and at or below 261.
        tick(100);
        level.m_46961_(early, false);
        tick(161);
        level.m_46961_(late, false);
        assertSame(BlockRegistry.WITHERSAND, level.m_8055_(late.m_7495_()).m_60734_());
        assertTrue(level.sounds.contains(SoundEvents.f_11930_));
        assertSame(Blocks.f_49992_, level.m_8055_(early.m_7495_()).m_60734_());
    }

    @Test
    void withoutFireTickTheWorldTickPutsOutExpiredFire() {
        // With rule f_46131_ off, removal is never called. After 270 ticks the upper position must
        // answer true from m_60795_ and the block below must have changed.
        level.m_46469_().set(GameRules.f_46131_, false);
        BlockPos fire = new BlockPos(30, 64, 0);
        fireOnSand(fire);
        tick(270);
        assertTrue(level.m_8055_(fire).m_60795_());
        assertSame(BlockRegistry.WITHERSAND, level.m_8055_(fire.m_7495_()).m_60734_());
    }

    @Test
    void clientWorldTickLeavesTrackedFireToTheServer() {
        BlockPos fire = new BlockPos(40, 64, 0);
        fireOnSand(fire);
        // 261 ticks matches the late case above, which converts the block below on removal.
        tick(261);
        ClientLevel client = new ClientLevel() {{ gameTime = 1000; m_46469_().set(GameRules.f_46131_, false); }};
        // A client end-phase tick at game time 1000 must leave the server's record intact, so
        // removing the block afterwards still gives WITHERSAND below.
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(LogicalSide.CLIENT, TickEvent.Phase.END, client));
        level.m_46961_(fire, false);
        assertSame(BlockRegistry.WITHERSAND, level.m_8055_(fire.m_7495_()).m_60734_());
    }

    @Test
    void witherSandFallsOnlyOverFreeBlock() {
        BlockPos overAir = new BlockPos(0, 70, 0);
        BlockPos overSand = new BlockPos(5, 70, 0);
        level.m_46597_(overSand.m_7495_(), Blocks.f_49992_.m_49966_());
        // Nothing is set below overAir, while overSand rests on f_49992_, so after two ticks only
        // the first may become a falling entity.
        level.m_46597_(overAir, BlockRegistry.WITHERSAND.m_49966_());
        level.m_46597_(overSand, BlockRegistry.WITHERSAND.m_49966_());
        tick(2);
        List<Entity> entities = StreamSupport.stream(level.m_8583_().spliterator(), false).toList();
        assertEquals(1, entities.size());
        FallingBlockEntity falling = assertInstanceOf(FallingBlockEntity.class, entities.get(0));
        assertSame(BlockRegistry.WITHERSAND, falling.m_31980_().m_60734_());
        // The entity is centred on its block: x = 0 + 0.5 and z = 0 + 0.5, with y kept at 70.
        assertEquals(List.of(0.5, 70.0, 0.5), List.of(falling.m_20185_(), falling.m_20186_(), falling.m_20189_()));
    }

    @Test
    void clientShowsLargeSoulsOverSolidBlock() {
        // Creating this level resets the shared particle engine, so the count below covers only
        // the single m_7100_ call.
        ClientLevel client = new ClientLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        client.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        client.m_46597_(pos, BlockRegistry.WITHERSAND.m_49966_());
        BlockRegistry.WITHERSAND.m_7100_(client.m_8055_(pos), client, pos, new Random());
        assertEquals(3, Minecraft.m_91087_().f_91061_.particles.size());
        Minecraft.m_91087_().f_91061_.particles.forEach(particle -> assertInstanceOf(SoulLargeParticle.class, particle));
    }
}
