/*
 * Makes a sand-like block that falls when the space below is free, and shows rising-soul particles
 * and an occasional sound on the client. Placement and every neighbour change schedule a tick
 * after getDelayAfterPlace ticks. That tick checks the block below with isFree and, if it is free
 * and high enough, spawns a falling block entity carrying the current state. The colour given to
 * the constructor is returned by getDustColor.
 */
package geni.witherutilsbase.common.block;

import geni.witherutilsbase.common.base.WitherBlock;
import geni.witherutilsbase.registry.ParticleRegistry;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Fallable;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class WitherSandBlock extends WitherBlock implements Fallable {
	private final int dustColor;

	public WitherSandBlock(BlockBehaviour.Properties properties, int dustColorIn) {
		super(properties);
		this.dustColor = dustColorIn;
	}

	/**
	 * Called after a falling block has finished falling, during the task where it is converted back to a block.
	 */
	public void m_142216_(Level world, BlockPos pos, BlockState state, BlockState replacedState, FallingBlockEntity entity) {
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		// Schedules the fall check 2 ticks later, through getDelayAfterPlace.
		level.m_186460_(pos, this, this.getDelayAfterPlace());
	}

	/**
	 * Called when a neighboring block changes.
	 */
	@Override
	public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Every neighbour change reschedules the fall check, so removing the block below is
		// noticed.
		worldIn.m_186460_(currentPos, this, this.getDelayAfterPlace());
		return super.m_7417_(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	/**
	 * Called periodically clientside on blocks near the player to show effects (like furnace fire particles).
	 */
	public void m_7100_(BlockState stateIn, Level worldIn, BlockPos pos, Random rand) {
		// On about one call in 24, it plays the sound, with the two float arguments drawn from 1.0
		// to 2.0 and from 0.3 to 1.0.
		if (rand.nextInt(24) == 0) {
			worldIn.m_7785_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, SoundEvents.f_12404_, SoundSource.BLOCKS, 1.0F + rand.nextFloat(), rand.nextFloat() * 0.7F + 0.3F, false);
		}

		BlockPos blockpos = pos.m_7495_();
		BlockState state = worldIn.m_8055_(blockpos);
		// If the block below passes this upper-face check, three particles spawn in the upper half
		// of the block (y from pos+0.5 to pos+1.0). Otherwise, if the block above is free, two
		// particles spawn in a thin layer just under the top (y from pos+0.9 to pos+1.0).
		if (state.m_60783_(worldIn, blockpos, Direction.UP)) {
			for(int i = 0; i < 3; ++i) {
				double x = pos.m_123341_() + rand.nextDouble();
				double y = pos.m_123342_() + rand.nextDouble() * 0.5D + 0.5D;
				double z = pos.m_123343_() + rand.nextDouble();
				worldIn.m_7106_(ParticleRegistry.LARGE_RISINGSOUL.get(), x, y, z, 0.0D, 0.0D, 0.0D);
			}
		} else if(isFree(worldIn.m_8055_(pos.m_7494_()))){
			
			for(int i = 0; i < 2; ++i) {
				double x = pos.m_123341_() + rand.nextDouble();
				double y = pos.m_123342_() + 1 - rand.nextDouble() * 0.1f;
				double z = pos.m_123343_() + rand.nextDouble();
				worldIn.m_7106_(ParticleRegistry.LARGE_RISINGSOUL.get(), x, y, z, 0.0D, 0.0D, 0.0D);
			}

		}
	}

	public void m_7458_(BlockState state, ServerLevel worldIn, BlockPos pos, Random random) {
		// Needs a free block below and a y at or above the level's lower bound; for example, a
		// block at y 64 over air falls.
		if (isFree(worldIn.m_8055_(pos.m_7495_())) && pos.m_123342_() >= worldIn.m_141937_()) {
			FallingBlockEntity fallingblockentity = new FallingBlockEntity(worldIn, pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, worldIn.m_8055_(pos));
			// The hook runs on the entity before it is handed to the level, so a subclass can
			// adjust it; here it does nothing.
			this.falling(fallingblockentity);
			worldIn.m_7967_(fallingblockentity);
		}
	}

	protected void falling(FallingBlockEntity entity) {
	}

	protected int getDelayAfterPlace() {
		return 2;
	}

	/**
	 * Static, so callers can test any state; true as soon as one of the four state or material
	 * tests passes.
	 */
	public static boolean isFree(BlockState state) {
		Material material = state.m_60767_();
		return state.m_60795_() || state.m_60620_(BlockTags.f_13076_) || material.m_76332_() || material.m_76336_();
	}

	/**
	 * Returns the constructor's colour regardless of state or position.
	 */
	public int getDustColor(BlockState stateIn, BlockGetter reader, BlockPos pos) {
		return this.dustColor;
	}

}
