package geni.witherutilsbase.registry;

import geni.witherutilsbase.client.particle.RisingSoulParticle;
import geni.witherutilsbase.client.particle.SoulLargeParticle;
import geni.witherutilsbase.client.particle.SoulSmallParticle;
import geni.witherutilsbase.common.block.WitherAnvilRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Sets up client-side rendering, and value = Dist.CLIENT keeps these handlers off dedicated
 * servers. It binds WitherAnvilRenderer to the anvil block entity type, puts the anvil and glass
 * blocks in the m_110457_ render layer and attaches a provider to each of three ParticleRegistry
 * particle types. Each handler reads holders or RegistryObjects filled by registration elsewhere
 * in the mod.
 */
@Mod.EventBusSubscriber(modid = "witherutilsbase", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientRegistry {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // WITHERANVILBLOCKENTITY must already hold the type registered by BlockEntityRegistry when
        // this event fires.
        event.registerBlockEntityRenderer(BlockEntityRegistry.WITHERANVILBLOCKENTITY, WitherAnvilRenderer::new);
    }
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Runs at client setup, after registration, so both block holders are filled here.
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.WITHERANVIL, RenderType.m_110457_());
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.WITHERGLASS, RenderType.m_110457_());
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
    }
    @SubscribeEvent
    public static void registerParticleFactories(ParticleFactoryRegisterEvent event){
        // Each .get() needs its particle type registered before this event, or the RegistryObject
        // has no value to return.
        Minecraft.m_91087_().f_91061_.m_107378_(ParticleRegistry.RISINGSOUL.get(), RisingSoulParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ParticleRegistry.SMALL_RISINGSOUL.get(), SoulSmallParticle.Provider::new);
        Minecraft.m_91087_().f_91061_.m_107378_(ParticleRegistry.LARGE_RISINGSOUL.get(), SoulLargeParticle.Provider::new);

    }
}
