// Stand-in for the host (see README).
package net.minecraft.world.level.material;

/**
 * Holds only liquid, solid and replaceable flags, while Minecraft's materials also carry colour,
 * flammability and push behaviour.
 */
public final class Material {
    public static final Material f_76296_ = new Material(false, false, true);
    public static final Material f_76309_ = new Material(false, false, true);
    public static final Material f_76310_ = new Material(false, false, false);
    public static final Material f_76275_ = new Material(false, true, false);
    public static final Material f_76317_ = new Material(false, true, false);
    public static final Material f_76278_ = new Material(false, true, false);
    public static final Material f_76279_ = new Material(false, true, false);
    public static final Material f_76281_ = new Material(false, true, false);

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    private Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    public boolean m_76332_() { return liquid; }
    public boolean m_76333_() { return solid; }
    public boolean m_76336_() { return replaceable; }
}
