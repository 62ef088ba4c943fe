/*
 * Forge mod entry point. The constructor runs once at mod load and stores the mod event bus in
 * MOD_EVENT_BUS. It attaches lifecycle listeners, the recipe serializer listener and three
 * deferred registries to that bus, and a biome-load handler to the game bus. Packet handling is
 * set up later, during common setup, through PacketRegistry.
 */
package geni.witherutilsbase;

import geni.witherutilsbase.registry.ItemRegistry;
import geni.witherutilsbase.registry.PacketRegistry;
import geni.witherutilsbase.registry.ParticleRegistry;
import geni.witherutilsbase.registry.RecipeRegistry;
import geni.witherutilsbase.registry.SoundRegistry;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("witherutilsbase")
public class WitherUtilsBase {

	public static final String MODID = "witherutilsbase";
	public static final Logger LOGGER = LogManager.getLogger();
	/**
	 * Null until the constructor below assigns it, so any read has to come after the mod is
	 * constructed.
	 */
	public static IEventBus MOD_EVENT_BUS;


	public WitherUtilsBase() {
		// Register the setup method for modloading
		MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

		MOD_EVENT_BUS.addListener(this::setupCommon);
		MOD_EVENT_BUS.addListener(this::setupEntityModelLayers);
		MOD_EVENT_BUS.addListener(this::loadComplete);
		// As a generic listener, RecipeRegistry.registerRecipeSerializers is called only for
		// registry events whose generic type is RecipeSerializer.
		MOD_EVENT_BUS.addGenericListener(RecipeSerializer.class, RecipeRegistry::registerRecipeSerializers);

		// Registers this instance's @SubscribeEvent methods, here onBiomeLoad, on the game bus,
		// which is separate from the mod bus used above.
		MinecraftForge.EVENT_BUS.register(this);
		// Item, particle and sound registries attach to the mod bus, not the game bus.
		ItemRegistry.ITEM_TYPES.register(MOD_EVENT_BUS);
		ParticleRegistry.PARTICLE_TYPES.register(MOD_EVENT_BUS);
		SoundRegistry.SOUND_EVENTS.register(MOD_EVENT_BUS);
		MinecraftForge.EVENT_BUS.addListener(this::onBiomeLoad);
	}

	@SubscribeEvent
	public void onBiomeLoad(BiomeLoadingEvent event) {
	}

	private void setupCommon(final FMLCommonSetupEvent event) {
		// Packet setup runs at common setup, after every registration made in the constructor.
		PacketRegistry.setup();
	}

	private void setupEntityModelLayers(final EntityRenderersEvent.RegisterLayerDefinitions event) {
	}

	private void loadComplete(final FMLLoadCompleteEvent event) {
	}
}
