// Stand-in for the host (see README).
package com.mojang.math;

public final class Matrix4f {
    private final float[] m = new float[16];

    /**
     * Starts as the identity matrix in this stub, while the game's no-argument Matrix4f leaves
     * every entry zero until setIdentity is called.
     */
    public Matrix4f() {
        m[0] = m[5] = m[10] = m[15] = 1.0F;
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    public Matrix4f(Quaternion q) {
        this();
        m[0] = 1 - 2 * (q.j * q.j + q.k * q.k);
        m[1] = 2 * (q.i * q.j - q.k * q.r);
        m[2] = 2 * (q.i * q.k + q.j * q.r);
        m[4] = 2 * (q.i * q.j + q.k * q.r);
        m[5] = 1 - 2 * (q.i * q.i + q.k * q.k);
        m[6] = 2 * (q.j * q.k - q.i * q.r);
        m[8] = 2 * (q.i * q.k - q.j * q.r);
        m[9] = 2 * (q.j * q.k + q.i * q.r);
        m[10] = 1 - 2 * (q.i * q.i + q.j * q.j);
    }

    public static Matrix4f m_27632_(float x, float y, float z) {
        Matrix4f scale = new Matrix4f();
        scale.m[0] = x;
        scale.m[5] = y;
        scale.m[10] = z;
        return scale;
    }

    public static Matrix4f m_27653_(float x, float y, float z) {
        Matrix4f translation = new Matrix4f();
        translation.m[3] = x;
        translation.m[7] = y;
        translation.m[11] = z;
        return translation;
    }

    public void m_27644_(Matrix4f other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                for (int n = 0; n < 4; n++) {
                    product[row * 4 + col] += m[row * 4 + n] * other.m[n * 4 + col];
                }
            }
        }
        System.arraycopy(product, 0, m, 0, 16);
    }

    /** The stand-in's reader for a test's host part: the entry at a row and column. */
    public float get(int row, int col) {
        return m[row * 4 + col];
    }
}
