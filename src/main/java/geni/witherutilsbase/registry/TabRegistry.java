/*
 * Defines the mod's single creative tab, labeled witherutilsbase, whose icon is built from
 * ItemRegistry.TABWU.
 */
package geni.witherutilsbase.registry;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class TabRegistry extends CreativeModeTab {
    public static final CreativeModeTab TABWU_MAIN = new TabRegistry("witherutilsbase");

    public TabRegistry(final String label) {
        super(label);
    }

    @Override
    public ItemStack m_6976_() {
        return new ItemStack(ItemRegistry.TABWU.get());
    }
}
