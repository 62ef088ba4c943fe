/*
 * Registers the one block entity type, built with WitherAnvilBlockEntity::new for the WITHERANVIL
 * block under the name witheranvil. The @ObjectHolder then fills WITHERANVILBLOCKENTITY for the
 * renderer binding in ClientRegistry.
 */
package geni.witherutilsbase.registry;

import geni.witherutilsbase.common.block.WitherAnvilBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockEntityRegistry {
    @ObjectHolder("witherutilsbase:witheranvil")
    public static BlockEntityType<WitherAnvilBlockEntity> WITHERANVILBLOCKENTITY;

    @SubscribeEvent
    public static void onTileEntityRegistry(RegistryEvent.Register<BlockEntityType<?>> event) {
        final IForgeRegistry<BlockEntityType<?>> r = event.getRegistry();
        // Needs BlockRegistry.WITHERANVIL already filled, which holds because Forge fires block
        // registration before block entity types.
        r.register(BlockEntityType.Builder.m_155273_(WitherAnvilBlockEntity::new, BlockRegistry.WITHERANVIL).m_58966_(null).setRegistryName("witheranvil"));
    }
}
