// Stand-in for the host (see README).
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private String activeNamespace = "minecraft";

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public String getActiveNamespace() {
        return activeNamespace;
    }

    /** The stand-in loader's way to make a mod the active one. */
    public void setActiveNamespace(String namespace) {
        this.activeNamespace = namespace;
    }
}
