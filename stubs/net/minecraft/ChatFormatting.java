// Stand-in for the host (see README).
package net.minecraft;

public enum ChatFormatting {
    LIGHT_PURPLE
}
