// Stand-in for the host (see README).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private double x, y, z;

    /**
     * Ignores type and level; Minecraft keeps both.
     */
    public Entity(EntityType<?> type, Level level) {
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
}
