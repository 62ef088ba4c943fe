// Stand-in for the host (see README).
package com.mojang.math;

public final class Quaternion {
    final float i, j, k, r;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2.0D;
        float s = (float) Math.sin(half);
        this.i = axis.m_122239_() * s;
        this.j = axis.m_122260_() * s;
        this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(half);
    }
}
