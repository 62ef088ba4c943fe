// Stand-in for the host (see README).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11667_ = register("block.anvil.fall");
    public static final SoundEvent f_11672_ = register("block.anvil.use");
    public static final SoundEvent f_11930_ = register("block.fire.extinguish");
    public static final SoundEvent f_12404_ = register("particle.soul_escape");

    /**
     * Creates the event without registering it, unlike Minecraft.
     */
    private static SoundEvent register(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
