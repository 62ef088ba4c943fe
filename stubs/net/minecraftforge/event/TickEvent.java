// Stand-in for the host (see README).
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;

/**
 * Lacks the tick type field that Forge's tick events carry.
 */
public class TickEvent extends Event {
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(LogicalSide side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class WorldTickEvent extends TickEvent {
        public final Level world;

        public WorldTickEvent(LogicalSide side, Phase phase, Level world) {
            super(side, phase);
            this.world = world;
        }
    }
}
