// Stand-in for the host (see README): loads the mod as Forge does.
package standin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

public class Launcher {
    /** The side this stand-in loads as. */
    public static final Dist DIST = Dist.CLIENT;
    /** The recipes the server holds, loaded from the mod's data. */
    public static final RecipeManager RECIPES = new RecipeManager();
    /** The registries in the order Forge fires their events. */
    public static final Map<String, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private static String modId;

    static {
        REGISTRIES.put("block", ForgeRegistries.BLOCKS);
        REGISTRIES.put("item", ForgeRegistries.ITEMS);
        REGISTRIES.put("block_entity_type", ForgeRegistries.BLOCK_ENTITIES);
        REGISTRIES.put("particle_type", ForgeRegistries.PARTICLE_TYPES);
        REGISTRIES.put("sound_event", ForgeRegistries.SOUND_EVENTS);
        REGISTRIES.put("recipe_serializer", ForgeRegistries.RECIPE_SERIALIZERS);
    }

    public static void main(String[] args) throws Exception {
        String id = load();
        REGISTRIES.forEach((name, registry) -> registry.getValues().stream()
                .filter(entry -> entry.getRegistryName().m_135827_().equals(id))
                .forEach(entry -> System.out.println(name + ": " + entry.getRegistryName())));
        RECIPES.m_44051_().forEach(recipe -> System.out.println("recipe: " + recipe.m_6423_() + " (" + recipe.m_6671_() + ")"));
    }

    /** Loads the mod on the class path once, as Forge would, and returns its id. */
    public static synchronized String load() throws Exception {
        if (modId != null) {
            return modId;
        }
        URI modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
        Path root = Path.of(modsToml).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        // Only the first class carrying @Mod is constructed, where Forge builds one instance per
        // mod it finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String id = modClass.getAnnotation(Mod.class).value();
        ModLoadingContext.get().setActiveNamespace(id);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are matched only by side here; Forge also checks their modid.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modClass.getConstructor().newInstance();
        for (Map.Entry<String, IForgeRegistry<?>> registry : REGISTRIES.entrySet()) {
            register(modBus, registry.getKey(), registry.getValue(), classes);
        }
        modBus.post(new FMLCommonSetupEvent());
        if (DIST == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new EntityRenderersEvent.AddLayers());
            modBus.post(new ParticleFactoryRegisterEvent());
        }
        modBus.post(new FMLLoadCompleteEvent());
        RECIPES.m_44024_(loadRecipes(root.resolve("data")));
        modId = id;
        return id;
    }

    private static <T extends IForgeRegistryEntry<T>> void register(IEventBus bus, String name, IForgeRegistry<T> registry, List<Class<?>> classes) throws IllegalAccessException {
        bus.post(new RegistryEvent.Register<>(new ResourceLocation(name), registry));
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                // Only field annotations are read; Forge also fills the public static fields of a
                // class annotated with @ObjectHolder, naming each after its field.
                ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
                if (holder != null && Modifier.isStatic(field.getModifiers()) && registry.getRegistrySuperType().isAssignableFrom(field.getType())
                        && registry.containsKey(new ResourceLocation(holder.value()))) {
                    field.set(null, registry.getValue(new ResourceLocation(holder.value())));
                }
            }
        }
    }

    /** Reads data/<namespace>/recipes/*.json through the registered serializers, as the server's reload does. */
    private static List<Recipe<?>> loadRecipes(Path data) throws IOException {
        List<Recipe<?>> recipes = new ArrayList<>();
        if (!Files.isDirectory(data)) {
            return recipes;
        }
        try (Stream<Path> files = Files.walk(data)) {
            // Files nested below a recipes folder are skipped, while the server's reload loads
            // them with their subfolder in the id.
            for (Path file : files.filter(f -> f.toString().endsWith(".json") && f.getParent().getFileName().toString().equals("recipes")).toList()) {
                String path = file.getFileName().toString();
                ResourceLocation id = new ResourceLocation(data.relativize(file).getName(0).toString(), path.substring(0, path.length() - 5));
                try {
                    // Forge's conditions block is not checked before parsing, unlike the server's
                    // reload.
                    Recipe<?> recipe = RecipeManager.m_44045_(id, JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                    if (recipe == null) {
                        System.err.println("Skipping loading recipe " + id + " as its serializer returned null");
                    } else {
                        recipes.add(recipe);
                    }
                } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
                    System.err.println("Parsing error loading recipe " + id + ": " + e);
                }
            }
        }
        return recipes;
    }
}
