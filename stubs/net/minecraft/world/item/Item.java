// Stand-in for the host (see README).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    private final int maxStackSize;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    public static int m_41393_(Item item) {
        return item == null ? 0 : ((ForgeRegistry<Item>) ForgeRegistries.ITEMS).getID(item);
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public String m_5524_() {
        return "item." + getRegistryName().m_135827_() + "." + getRegistryName().m_135815_().replace('/', '.');
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public static class Properties {
        private int maxStackSize = 64;

        /**
         * The tab is ignored, unlike Minecraft.
         */
        public Properties m_41491_(CreativeModeTab tab) { return this; }

        public Properties m_41487_(int max) {
            this.maxStackSize = max;
            return this;
        }

        /**
         * Durability is dropped and only a stack size of one is kept; Minecraft stores both.
         */
        public Properties m_41503_(int durability) {
            return m_41487_(1);
        }
    }
}
