// Stand-in for the host (see README).
package net.minecraft.world.level.block;

/**
 * Instances carry no sounds, volume or pitch, unlike Minecraft's.
 */
public class SoundType {
    public static final SoundType f_56725_ = new SoundType();
    public static final SoundType f_56744_ = new SoundType();
    public static final SoundType f_56746_ = new SoundType();
    public static final SoundType f_56749_ = new SoundType();
}
