/*
 * Drives the wither anvil end to end on a test server level. Items are put on, struck with the
 * hammer and taken back, the entity is saved and loaded, and recipes are read from JSON and a
 * network buffer. Each use call sets the main hand, right-clicks the anvil at (0, 64, 0) and then
 * ticks the level once, so the entity's tick has run before the next assertion. The JSON strings
 * use single quotes, which JsonParser.parseString accepts because it parses leniently.
 */
package geni.witherutilsbase.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.ItemRegistry;
import geni.witherutilsbase.registry.SoundRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class WitherAnvilTest {
    private static final ResourceLocation ID = new ResourceLocation("witherutilsbase:test");
    /**
     * A recipe JSON missing its final brace, so tests can append fields such as hitcounter or
     * matsound and then close it.
     */
    private static final String INGOT_TO_PLATES = "{'input':{'item':'witherutilsbase:witheriron_ingot'},'output':{'item':'witherutilsbase:witherplate','count':2}";
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh level and player.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private WitherAnvilBlockEntity anvilAt(BlockPos pos) {
        // Placing the block is expected to create the entity, which is cast back from the
        // position.
        level.m_46597_(pos, BlockRegistry.WITHERANVIL.m_49966_());
        return (WitherAnvilBlockEntity) level.m_7702_(pos);
    }

    /** Right-clicks the anvil at the origin holding the stack, then lets one tick pass. */
    private InteractionResult use(ItemStack held) {
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockPos pos = new BlockPos(0, 64, 0);
        // The hit result is null, which works because the block's use method never reads it.
        InteractionResult result = BlockRegistry.WITHERANVIL.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        level.m_8793_(() -> true);
        return result;
    }

    private static Item itemIn(WitherAnvilBlockEntity anvil) {
        return anvil.getPrimaryInventory().getStackInSlot(0).m_41720_();
    }

    @Test
    void hammerHitsTurnIngotIntoPlateAndEmptyHandTakesIt() {
        WitherAnvilBlockEntity anvil = anvilAt(new BlockPos(0, 64, 0));
        // Two ingots are held; the slot takes one and the other stays in hand.
        use(new ItemStack(ItemRegistry.WITHERIRONINGOT.get(), 2));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        ItemStack hammer = new ItemStack(ItemRegistry.HAMMER.get());
        // After two hits the ingot is still there; the third turns it into the plate.
        use(hammer);
        use(hammer);
        assertSame(ItemRegistry.WITHERIRONINGOT.get(), itemIn(anvil));
        use(hammer);
        assertSame(ItemRegistry.WITHERPLATE.get(), itemIn(anvil));
        // The fallback anvil sound is expected, so the recipe in use names no registered matsound.
        assertTrue(level.sounds.contains(SoundEvents.f_11672_));
        // A fourth hit lands on the plate. The block still flags the anvil active, because only an
        // empty slot keeps the hammer branch from running.
        use(hammer);
        // An empty hand takes the plate back, leaving the slot empty.
        use(ItemStack.f_41583_);
        assertSame(ItemRegistry.WITHERPLATE.get(), player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertTrue(anvil.getPrimaryInventory().getStackInSlot(0).m_41619_());

        // The hit on the plate, which no recipe takes, is not kept for the next ingot.
        use(new ItemStack(ItemRegistry.WITHERIRONINGOT.get()));
        // The new ingot again needs all three hits.
        use(hammer);
        use(hammer);
        assertSame(ItemRegistry.WITHERIRONINGOT.get(), itemIn(anvil));
        use(hammer);
        assertSame(ItemRegistry.WITHERPLATE.get(), itemIn(anvil));
    }

    @Test
    void itemNoRecipeTakesIsNotPutOn() {
        WitherAnvilBlockEntity anvil = anvilAt(new BlockPos(0, 64, 0));
        // The plate is not accepted by any witheranvil recipe, so the block's last branch returns
        // PASS and the slot stays empty.
        assertEquals(InteractionResult.PASS, use(new ItemStack(ItemRegistry.WITHERPLATE.get())));
        assertTrue(anvil.getPrimaryInventory().getStackInSlot(0).m_41619_());
    }

    @Test
    void saveAndLoadKeepItemActiveAndHits() {
        WitherAnvilBlockEntity anvil = anvilAt(new BlockPos(0, 64, 0));
        use(new ItemStack(ItemRegistry.WITHERIRONINGOT.get()));
        use(new ItemStack(ItemRegistry.HAMMER.get()));
        anvil.setActive(true);
        // A second anvil at another position receives the first anvil's saved tag. Only the save
        // and load path can carry the item, the active flag and the hit counter across.
        WitherAnvilBlockEntity loaded = anvilAt(new BlockPos(5, 64, 0));
        loaded.m_142466_(anvil.m_187482_());
        assertSame(ItemRegistry.WITHERIRONINGOT.get(), itemIn(loaded));
        assertTrue(loaded.getActive());
        assertEquals(2, loaded.getHitCounter());
    }

    @Test
    void hitPlaysTheRecipesRegisteredMatsound() {
        WitherAnvilBlockEntity anvil = anvilAt(new BlockPos(0, 64, 0));
        use(new ItemStack(ItemRegistry.WITHERIRONINGOT.get()));
        // The current recipe is set by hand, so the hit sound comes from this recipe's matsound
        // instead of the loaded recipe's.
        anvil.setCurrentRecipe(fromJson(INGOT_TO_PLATES + ",'matsound':'witherutilsbase:block.witheranvil.place'}"));
        use(new ItemStack(ItemRegistry.HAMMER.get()));
        // The list holds exactly one sound, so the fallback sound was not played as well.
        assertEquals(List.of(SoundRegistry.BLOCK_WITHERANVIL_PLACE.get()), level.sounds);
    }

    private static WitherAnvilRecipe<?> fromJson(String json) {
        // Parses through the serializer's JSON reader under the fixed test id.
        return WitherAnvilRecipe.SERIALIZER.m_6729_(ID, JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void serializerClampsHitsRejectsMissingOutputAndRoundTrips() {
        // 35 comes back as 20 and -5 as 0, so the serializer bounds hitcounter to the range 0 to
        // 20.
        assertEquals(20, fromJson(INGOT_TO_PLATES + ",'hitcounter':35}").getHitCounter());
        assertEquals(0, fromJson(INGOT_TO_PLATES + ",'hitcounter':-5}").getHitCounter());
        // A recipe with no output yields null rather than an exception.
        assertNull(fromJson("{'input':{'item':'witherutilsbase:witheriron_ingot'}}"));

        WitherAnvilRecipe<?> recipe = fromJson(INGOT_TO_PLATES + ",'hitcounter':4,'matsound':'witherutilsbase:block.witheranvil.place'}");
        // Writes to a fresh buffer and reads it back under the same id. The read must restore the
        // input item, output item and count, hit counter and matsound.
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        WitherAnvilRecipe.SERIALIZER.m_6178_(buffer, recipe);
        WitherAnvilRecipe<?> read = WitherAnvilRecipe.SERIALIZER.m_8005_(ID, buffer);
        assertSame(ItemRegistry.WITHERIRONINGOT.get(), read.getInputItem().m_41720_());
        assertSame(ItemRegistry.WITHERPLATE.get(), read.m_8043_().m_41720_());
        assertEquals(2, read.m_8043_().m_41613_());
        assertEquals(4, read.getHitCounter());
        assertEquals(recipe.getMatSound(), read.getMatSound());
    }
}
