/*
 * Registers the mod's items in two ways: standalone items through the ITEM_TYPES DeferredRegister,
 * and one BlockItem per BlockRegistry block in the item registry event. Every item except TABWU
 * goes in TabRegistry.TABWU_MAIN, and TABWU instead supplies that tab's icon. Each RegistryObject
 * resolves only after ITEM_TYPES has registered its entries.
 */
package geni.witherutilsbase.registry;

import geni.witherutilsbase.common.base.WitherItem;
import geni.witherutilsbase.common.item.hammer.HammerItem;
import geni.witherutilsbase.common.item.wrench.WrenchItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItemRegistry {
    /**
     * Entries collected here are registered under the witherutilsbase namespace once this register
     * is attached to the mod bus.
     */
    public static final DeferredRegister<Item> ITEM_TYPES = DeferredRegister.create(ForgeRegistries.ITEMS, "witherutilsbase");

    /**
     * Given null via m_41491_, unlike the other items; TabRegistry.m_6976_ builds its icon stack
     * from it.
     */
    public static final RegistryObject<Item> TABWU = register("tabwu", new Item(new Item.Properties().m_41491_(null)));
    /**
     * Referencing TabRegistry.TABWU_MAIN loads TabRegistry during this class's initialization.
     * This works because the tab reads TABWU only when m_6976_ runs, not in its constructor.
     * HAMMER and WRENCH alone also get m_41487_(1).
     */
    public static final RegistryObject<Item> HAMMER = register("hammer", new HammerItem(new Item.Properties().m_41487_(1).m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WRENCH = register("wrench", new WrenchItem(new Item.Properties().m_41487_(1).m_41491_(TabRegistry.TABWU_MAIN)));
    //Items
    public static final RegistryObject<Item> WITHERIRONINGOT = register("witheriron_ingot", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WITHERIRONNUGGET = register("witheriron_nugget", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WITHERIRONDUST = register("witheriron_dust", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WITHERCASEFRAME = register("withercase_frame", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WITHERPLATE = register("witherplate", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));
    public static final RegistryObject<Item> WITHERSANDBALL = register("withersandball", new WitherItem(new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)));

    /**
     * The Item is built eagerly when the field initializer runs, and the supplier returns that
     * same instance on every call.
     */
    private static RegistryObject<Item> register(final String name, final Item item) {
        return ITEM_TYPES.register(name, () -> item);
    }

    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> event) {
        final IForgeRegistry<Item> r = event.getRegistry();
        // Reading BlockRegistry fields here works because Forge registers blocks before items;
        // each BlockItem reuses its block's registry name.
        r.register(new BlockItem(BlockRegistry.WITHERANVIL, new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)).setRegistryName("witheranvil"));
        r.register(new BlockItem(BlockRegistry.WITHERCASE, new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)).setRegistryName("withercase"));
        r.register(new BlockItem(BlockRegistry.WITHERIRON, new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)).setRegistryName("witheriron"));
        r.register(new BlockItem(BlockRegistry.WITHERSAND, new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)).setRegistryName("withersand"));
        r.register(new BlockItem(BlockRegistry.WITHERGLASS, new Item.Properties().m_41491_(TabRegistry.TABWU_MAIN)).setRegistryName("witherglass"));
    }
}
