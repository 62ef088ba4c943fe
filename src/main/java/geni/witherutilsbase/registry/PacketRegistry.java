package geni.witherutilsbase.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketRegistry {
    private static final String PROTOCOL_VERSION = "1";

    /**
     * The mod's network channel; null until setup() has run in common setup.
     */
    public static SimpleChannel INSTANCE;

    public static void setup() {
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("witherutilsbase", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    }
}
