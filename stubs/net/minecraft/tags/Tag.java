// Stand-in for the host (see README).
package net.minecraft.tags;

public interface Tag<T> {
    boolean m_8110_(T value);
}
