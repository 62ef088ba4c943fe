/*
 * Checks the wither glass's connection flags and the hammer's tooltip and mining speeds. Glass
 * placed against the east face of other glass must give the first block only EAST and the new
 * block only WEST. The block's side check must accept glass and reject another block, and removing
 * the second block must clear the first block's flags. The hammer must add one light-purple
 * translated line, mine two vanilla blocks at 6.0 and mine the glass at 1.0.
 */
package geni.witherutilsbase.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class WitherGlassHammerTest {
    /**
     * Maps each side to its flag. Map.of has no fixed iteration order, so connected() returns the
     * set flags in no set order; that matters only when more than one flag is set.
     */
    private static final Map<Direction, BooleanProperty> FLAGS = Map.of(Direction.DOWN, WitherGlassBlock.CONNECTED_DOWN, Direction.UP, WitherGlassBlock.CONNECTED_UP,
            Direction.NORTH, WitherGlassBlock.CONNECTED_NORTH, Direction.SOUTH, WitherGlassBlock.CONNECTED_SOUTH, Direction.WEST, WitherGlassBlock.CONNECTED_WEST, Direction.EAST, WitherGlassBlock.CONNECTED_EAST);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    private static List<Direction> connected(BlockState state) {
        return FLAGS.keySet().stream().filter(side -> state.m_61143_(FLAGS.get(side))).collect(Collectors.toList());
    }

    @Test
    void glassConnectsToGlassBesideIt() {
        ServerLevel level = new ServerLevel();
        BlockPos first = new BlockPos(0, 64, 0);
        level.m_46597_(first, BlockRegistry.WITHERGLASS.m_49966_());
        // Context for clicking the east face of the first glass with an empty hand. The WEST flag
        // expected on the second block shows that the position it yields lies east of first.
        BlockPlaceContext onEastFace = new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, new BlockHitResult(null, Direction.EAST, first, false));
        BlockPos second = onEastFace.m_8083_();
        // The second block's state comes from the block's own placement method. The first block
        // can gain its EAST flag only through the level's neighbour update, since the test makes
        // no direct call for it.
        level.m_46597_(second, BlockRegistry.WITHERGLASS.m_5573_(onEastFace));
        assertEquals(List.of(Direction.EAST), connected(level.m_8055_(first)));
        assertEquals(List.of(Direction.WEST), connected(level.m_8055_(second)));

        assertTrue(BlockRegistry.WITHERGLASS.m_6104_(level.m_8055_(first), level.m_8055_(second), Direction.EAST));
        assertFalse(BlockRegistry.WITHERGLASS.m_6104_(level.m_8055_(first), Blocks.f_50069_.m_49966_(), Direction.EAST));

        // Removing the second block, without drops, must leave the first block with no flags set.
        level.m_46961_(second, false);
        assertEquals(List.of(), connected(level.m_8055_(first)));
    }

    @Test
    void hammerShowsTooltipAndMinesAsPickaxeAndShovel() {
        Item hammer = ItemRegistry.HAMMER.get();
        List<Component> tooltip = new ArrayList<>();
        ((geni.witherutilsbase.common.item.hammer.HammerItem) hammer).m_7373_(new ItemStack(hammer), null, tooltip, null);
        // Compares the rendered text, so both the translation key and its text must be in place.
        assertEquals("Strike an item on the Wither Anvil", tooltip.get(0).getString());
        // The cast expects the hammer to add a TranslatableComponent; any other component type
        // fails with ClassCastException.
        assertEquals(ChatFormatting.LIGHT_PURPLE, ((TranslatableComponent) tooltip.get(0)).getFormatting());

        ItemStack stack = new ItemStack(hammer);
        assertEquals(6.0F, hammer.m_8102_(stack, Blocks.f_50069_.m_49966_()));
        assertEquals(6.0F, hammer.m_8102_(stack, Blocks.f_49992_.m_49966_()));
        // The glass is expected to get the plain 1.0 speed, unlike the two vanilla blocks above.
        assertEquals(1.0F, hammer.m_8102_(stack, BlockRegistry.WITHERGLASS.m_49966_()));
    }
}
