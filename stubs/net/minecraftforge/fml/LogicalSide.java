// Stand-in for the host (see README).
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER
}
