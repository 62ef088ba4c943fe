// Stand-in for the host (see README).
package net.minecraft.world.level.block.state;

import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class BlockBehaviour extends ForgeRegistryEntry<Block> {
    protected final Material material;

    protected BlockBehaviour(Properties properties) {
        this.material = properties.material;
    }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void m_7458_(BlockState state, ServerLevel level, BlockPos pos, Random random) {
    }

    public boolean m_6104_(BlockState state, BlockState adjacent, Direction side) {
        return false;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) { return new Properties(material); }
        /**
         * The colour argument is dropped.
         */
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(material); }
        /**
         * Stores nothing and returns this, unlike Minecraft, which records the setting; the next
         * three setters do the same.
         */
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { return this; }
    }
}
