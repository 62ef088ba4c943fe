/*
 * Client-side checks, run after Launcher.load(). The three registered particle types must each
 * spawn their own particle class, and the small and large soul particles must differ in size. The
 * rising soul, spawned with zero speed, must rise over 27 engine ticks. The anvil renderer must
 * draw nothing for an empty anvil and must draw its item above the block's horizontal centre. The
 * anvil and the glass must be allowed in one render type that the sand is not.
 */
package geni.witherutilsbase.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;

import geni.witherutilsbase.client.particle.RisingSoulParticle;
import geni.witherutilsbase.client.particle.SoulLargeParticle;
import geni.witherutilsbase.client.particle.SoulSmallParticle;
import geni.witherutilsbase.common.block.WitherAnvilBlockEntity;
import geni.witherutilsbase.registry.BlockEntityRegistry;
import geni.witherutilsbase.registry.BlockRegistry;
import geni.witherutilsbase.registry.ItemRegistry;
import geni.witherutilsbase.registry.ParticleRegistry;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ClientTest {
    /**
     * The client's particle engine; the tests read its particles list directly.
     */
    private final ParticleEngine engine = Minecraft.m_91087_().f_91061_;

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    @Test
    void particleTypesMakeTheirParticles() throws Exception {
        ClientLevel level = new ClientLevel();
        level.m_7106_(ParticleRegistry.RISINGSOUL.get(), 0, 64, 0, 0, 0, 0);
        level.m_7106_(ParticleRegistry.SMALL_RISINGSOUL.get(), 0, 64, 0, 0, 0, 0);
        level.m_7106_(ParticleRegistry.LARGE_RISINGSOUL.get(), 0, 64, 0, 0, 0, 0);
        // The copy is taken before ticking, so the indexed entries cannot shift. Indexes 0 to 2
        // follow the spawn order above, which assumes the engine held no particles beforehand.
        List<Particle> made = List.copyOf(engine.particles);
        Particle rising = assertInstanceOf(RisingSoulParticle.class, made.get(0));
        SingleQuadParticle small = assertInstanceOf(SoulSmallParticle.class, made.get(1));
        SingleQuadParticle large = assertInstanceOf(SoulLargeParticle.class, made.get(2));

        // Reads the particle's y field by reflection. getDeclaredField throws if no field of that
        // name exists on Particle.
        Field y = Particle.class.getDeclaredField("f_107213_");
        y.setAccessible(true);
        double startY = (double) y.get(rising);
        // The size comparison runs only once, at tick index 1, after two engine ticks. The y check
        // waits until all 27 ticks have run.
        for (int tick = 0; tick < 27; tick++) {
            engine.m_107388_();
            if (tick == 1) {
                // two ticks in, both have grown to full size
                assertTrue(small.m_5902_(0) < large.m_5902_(0));
            }
        }
        // Strictly greater: with all three speeds at 0, any rise must come from the particle's own
        // motion.
        assertTrue((double) y.get(rising) > startY);
        assertFalse(rising.m_107276_());
    }

    @Test
    @SuppressWarnings("unchecked")
    void anvilRendererDrawsItsItemOnTop() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Placing the anvil is expected to create its block entity, which is then fetched back by
        // position.
        level.m_46597_(pos, BlockRegistry.WITHERANVIL.m_49966_());
        WitherAnvilBlockEntity anvil = (WitherAnvilBlockEntity) level.m_7702_(pos);
        // Builds the renderer map from a fresh context and takes the anvil's entry. The unchecked
        // cast relies on that entry being the anvil's renderer.
        BlockEntityRenderer<WitherAnvilBlockEntity> renderer = (BlockEntityRenderer<WitherAnvilBlockEntity>) BlockEntityRenderers
                .m_173598_(new BlockEntityRendererProvider.Context()).get(BlockEntityRegistry.WITHERANVILBLOCKENTITY);
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        // With the slot empty, the call must draw nothing even with null and zero arguments.
        // items.drawn records each stack the item renderer is asked to draw.
        renderer.m_6922_(anvil, 0, new PoseStack(), null, 0, 0);
        assertTrue(items.drawn.isEmpty());

        // Inserts straight into the inventory, bypassing the block's recipe check on use.
        anvil.getPrimaryInventory().insertItem(0, new ItemStack(ItemRegistry.WITHERIRONINGOT.get()), false);
        renderer.m_6922_(anvil, 0, new PoseStack(), null, 0, 0);
        assertSame(ItemRegistry.WITHERIRONINGOT.get(), items.drawn.get(0).stack().m_41720_());
        Matrix4f pose = items.drawn.get(0).pose();
        // Column 3 of the pose is its translation. x and z at 0.5 put the item at the block's
        // horizontal centre, and y above 1.0 puts it above the block's top.
        assertEquals(List.of(0.5F, 0.5F), List.of(pose.get(0, 3), pose.get(2, 3)));
        assertTrue(pose.get(1, 3) > 1.0F);
    }

    @Test
    void anvilAndGlassRenderCutout() {
        // The same render type is checked for all three blocks: anvil and glass must be accepted,
        // and sand rejected.
        assertTrue(ItemBlockRenderTypes.canRenderInLayer(BlockRegistry.WITHERANVIL.m_49966_(), RenderType.m_110457_()));
        assertTrue(ItemBlockRenderTypes.canRenderInLayer(BlockRegistry.WITHERGLASS.m_49966_(), RenderType.m_110457_()));
        assertFalse(ItemBlockRenderTypes.canRenderInLayer(BlockRegistry.WITHERSAND.m_49966_(), RenderType.m_110457_()));
    }
}
