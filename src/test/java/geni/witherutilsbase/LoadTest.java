/*
 * Boots the mod through the test launcher, then checks that each Forge registry holds exactly the
 * mod's expected entries. It also checks that the registry fields point at the very objects
 * registered, that the tab's item is the tabwu item and that the network channel exists. Every
 * assertion depends on Launcher.load() having filled the registries and the recipe manager first.
 */
package geni.witherutilsbase;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import geni.witherutilsbase.common.item.crafting.WitherRecipeType;
import geni.witherutilsbase.registry.BlockEntityRegistry;
import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.ItemRegistry;
import geni.witherutilsbase.registry.PacketRegistry;
import geni.witherutilsbase.registry.TabRegistry;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class LoadTest {

    /**
     * Strips only the witherutilsbase: prefix, so an entry from another namespace keeps its prefix
     * and fails the comparison. Collecting into a set ignores order and duplicates.
     */
    private static Set<String> names(IForgeRegistry<? extends IForgeRegistryEntry<?>> registry) {
        return registry.getValues().stream().map(IForgeRegistryEntry::getRegistryName).map(ResourceLocation::toString)
                .map(name -> name.replace("witherutilsbase:", "")).collect(Collectors.toSet());
    }

    @Test
    void loadingFillsEveryRegistryAndSetsUp() throws Exception {
        Launcher.load();
        // Set equality means an extra entry fails the test just as a missing one does.
        Set<String> blocks = Set.of("witheranvil", "withercase", "witheriron", "withersand", "witherglass");
        assertEquals(blocks, names(ForgeRegistries.BLOCKS));
        // Every block is expected to have an item of the same name, so the item set starts as a
        // copy of the block set and adds the item-only names.
        Set<String> items = new java.util.HashSet<>(blocks);
        items.addAll(Set.of("tabwu", "hammer", "wrench", "witheriron_ingot", "witheriron_nugget", "witheriron_dust", "withercase_frame", "witherplate", "withersandball"));
        assertEquals(items, names(ForgeRegistries.ITEMS));
        assertEquals(Set.of("witheranvil"), names(ForgeRegistries.BLOCK_ENTITIES));
        assertEquals(Set.of("risingsoul", "small_risingsoul", "large_risingsoul"), names(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(Set.of("block.witheranvil.place"), names(ForgeRegistries.SOUND_EVENTS));
        assertEquals(Set.of("witheranvil"), names(ForgeRegistries.RECIPE_SERIALIZERS));

        // assertSame requires the registry to hold the very object in the field, not merely an
        // equal one.
        assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("witherutilsbase:witheranvil")), BlockRegistry.WITHERANVIL);
        assertSame(ForgeRegistries.BLOCK_ENTITIES.getValue(new ResourceLocation("witherutilsbase:witheranvil")), BlockEntityRegistry.WITHERANVILBLOCKENTITY);
        // The tabwu item must be the item of the stack that the tab returns.
        assertSame(ItemRegistry.TABWU.get(), TabRegistry.TABWU_MAIN.m_40787_().m_41720_());
        // Non-null only if PacketRegistry.setup() ran during loading.
        assertNotNull(PacketRegistry.INSTANCE);
        // Exactly one witheranvil recipe must be in the launcher's recipe manager.
        assertEquals(1, Launcher.RECIPES.m_44013_(WitherRecipeType.WITHERANVIL).size());
    }
}
