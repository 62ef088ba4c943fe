// Stand-in for the host (see README).
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
}
