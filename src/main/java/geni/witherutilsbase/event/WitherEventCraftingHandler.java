/*
 * Converts the block at pos.m_7495_() into WITHERSAND when it is f_49992_ and a FireBlock at pos
 * outlasts a deadline, in Level.f_46428_ only. The neighbor-notify handler records each such fire
 * in the static fires map with a deadline 260 after m_46467_(). A later notification at a tracked
 * position then calls burnSand if the deadline has passed. The tick handler handles one
 * past-deadline entry per tick, so both handlers share the map and must key it with the same
 * m_141928_() * 256 offset.
 */
package geni.witherutilsbase.event;

import geni.witherutilsbase.registry.BlockRegistry;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "witherutilsbase")
public class WitherEventCraftingHandler {
    /**
     * Used only for the burnSand pitch, which falls in [0.8, 1.2).
     */
    @Nonnull
    private static final Random RANDOM = new Random();
    // Fire positions (shifted up by the world height * 256) mapped to the game time after which they count as burnt
    @Nonnull
    private static final Map<BlockPos, Long> fires = new HashMap<>();


    @SubscribeEvent
    public static void on(final BlockEvent.NeighborNotifyEvent event) {
        final Level world = (Level) event.getWorld();
        if (!(world instanceof ServerLevel) || world.m_46472_() != Level.f_46428_) {
            return;
        }
        final boolean isFire = event.getState().m_60734_() instanceof FireBlock;
        // Skips all work when nothing is tracked and the new state is not fire, since only fire
        // adds entries.
        if (!fires.isEmpty() || isFire) {
            final BlockPos pos = event.getPos();
            // onWorldTick reverses this key with m_6625_ by the same amount, so both offsets must
            // stay equal.
            final BlockPos posIdx = pos.m_6630_(world.m_141928_() * 256);
            final long worldTime = world.m_46467_();
            if (isFire && Blocks.f_49992_.equals(world.m_8055_(pos.m_7495_()).m_60734_())) {
                if (world.f_46441_.nextInt(16) == 0) {
                }
                // Pruning runs only above 100 entries. While the map holds more than 500, each
                // visited entry is removed regardless of its deadline, so 600 entries lose the
                // first 100 visited plus any expired ones.
                if (fires.size() > 100) {
                    final Iterator<Long> iterator = fires.values().iterator();
                    while (iterator.hasNext()) {
                        final long next = iterator.next();
                        if (next < worldTime || fires.size() > 500) {
                            iterator.remove();
                        }
                    }
                }
                // putIfAbsent keeps the first deadline, so repeated notifications don't push it
                // back. A fire seen at time 1000 qualifies only from 1261, because the later check
                // needs a strictly greater time.
                fires.putIfAbsent(posIdx, worldTime + 260);
            } else if (fires.containsKey(posIdx)) {
                if (world.m_8055_(pos).m_60795_() && Blocks.f_49992_.equals(world.m_8055_(pos.m_7495_()).m_60734_()) && worldTime > fires.get(posIdx)) {
                    burnSand((ServerLevel) world, pos);
                }
                // The entry is dropped whether or not the block converted, so an early change at a
                // tracked spot ends tracking without converting.
                fires.remove(posIdx);
            }
        }
    }



    public static void burnSand(@Nonnull final ServerLevel serverWorld, @Nonnull final BlockPos pos) {
        serverWorld.m_46961_(pos.m_7495_(), false);
        serverWorld.m_46597_(pos.m_7495_(), BlockRegistry.WITHERSAND.m_49966_());
        serverWorld.m_5594_(null, pos, SoundEvents.f_11930_, SoundSource.BLOCKS, 1.0F, (RANDOM.nextFloat() * 0.4F) + 0.8F);
    }

    /**
     * Clears at most one expired fire per tick, on the server only, and only while game rule f_46131_ is false.
     */
    @SubscribeEvent
    public static void onWorldTick(@Nonnull final TickEvent.WorldTickEvent event) {
        if (!event.world.f_46443_ && !fires.isEmpty() && !event.world.m_46469_().m_46207_(GameRules.f_46131_) && event.world.m_46472_() == Level.f_46428_) {
            final int yOffset = event.world.m_141928_() * 256;
            final long worldTime = event.world.m_46467_();
            // HashMap order is unspecified, so which past-deadline entry is handled in a given
            // tick is arbitrary.
            for (final Map.Entry<BlockPos, Long> fire : fires.entrySet()) {
                final BlockPos posIdx = fire.getKey();
                final BlockPos pos = posIdx.m_6625_(yOffset);
                if (event.world.m_151570_(pos) || worldTime <= fire.getValue()) continue;
                final BlockState state = event.world.m_8055_(pos);
                // A still-burning spot is set to f_50016_ but keeps its entry; a later tick or
                // notification that finds no fire there removes it.
                if (state.m_60734_() instanceof FireBlock) {
                    event.world.m_46597_(pos, Blocks.f_50016_.m_49966_());
                } else {
                    fires.remove(posIdx);
                }
                // Stopping after one entry also ends the iteration right after any remove, which
                // the HashMap iterator would otherwise reject with
                // ConcurrentModificationException.
                break;
            }
        }
    }
}
