/*
 * Registers the mod's five blocks in the block registry event, and @ObjectHolder fills each static
 * field by its matching witherutilsbase registry name once registration ends. Other code reads
 * these fields, such as burnSand placing WITHERSAND and ItemRegistry wrapping each block in a
 * BlockItem, and they hold null before that injection.
 */
package geni.witherutilsbase.registry;

import geni.witherutilsbase.common.base.WitherBlock;
import geni.witherutilsbase.common.block.WitherAnvilBlock;
import geni.witherutilsbase.common.block.WitherGlassBlock;
import geni.witherutilsbase.common.block.WitherSandBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BlockRegistry {
    /**
     * Each holder path must equal a registry name set in onBlocksRegistry, or its field is never
     * filled.
     */
    @ObjectHolder("witherutilsbase:witheranvil")
    public static Block WITHERANVIL;
    @ObjectHolder("witherutilsbase:withercase")
    public static Block WITHERCASE;
    @ObjectHolder("witherutilsbase:witheriron")
    public static Block WITHERIRON;
    @ObjectHolder("witherutilsbase:withersand")
    public static Block WITHERSAND;
    @ObjectHolder("witherutilsbase:witherglass")
    public static Block WITHERGLASS;

    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> event) {
        final IForgeRegistry<Block> r = event.getRegistry();
        // The m_60953_ function returns 8 for every state of the anvil.
        r.register(new WitherAnvilBlock(BlockBehaviour.Properties.m_60939_(Material.f_76281_).m_60978_(1.8f).m_60918_(SoundType.f_56749_).m_60955_().m_60953_(state -> 8)).setRegistryName("witheranvil"));
        r.register(new WitherBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(1.1f).m_60918_(SoundType.f_56725_).m_60955_()).setRegistryName("withercase"));
        r.register(new WitherBlock(BlockBehaviour.Properties.m_60939_(Material.f_76281_).m_60978_(2.1f).m_60918_(SoundType.f_56725_)).setRegistryName("witheriron"));
        // Only the sand uses m_60944_ with a MaterialColor and passes a second constructor
        // argument to WitherSandBlock.
        r.register(new WitherSandBlock(BlockBehaviour.Properties.m_60944_(Material.f_76317_, MaterialColor.f_76400_).m_60978_(0.5f).m_60918_(SoundType.f_56746_), 14406560).setRegistryName("withersand"));
        r.register(new WitherGlassBlock(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60978_(0.3f).m_60918_(SoundType.f_56744_).m_60955_()).setRegistryName("witherglass"));
    }
}
