// Stand-in for the host (see README).
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
