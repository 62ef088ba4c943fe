// Stand-in for the host (see README).
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private ItemStack iconItemStack = ItemStack.f_41583_;

    /**
     * Label ignored; Minecraft stores it and lists the tab.
     */
    public CreativeModeTab(String label) {
    }

    public abstract ItemStack m_6976_();

    public ItemStack m_40787_() {
        if (iconItemStack.m_41619_()) {
            iconItemStack = m_6976_();
        }
        return iconItemStack;
    }
}
