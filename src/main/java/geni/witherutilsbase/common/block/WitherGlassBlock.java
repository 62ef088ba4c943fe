/*
 * Makes a glass block that records, in six boolean state properties, which of its neighbours are
 * the same block, for its model to read. The properties start false and are filled in on
 * placement. All six are recomputed whenever a neighbour changes, each through isSideConnectable.
 * Faces shared with the same block are culled, and the block reports fixed values for several
 * light and shape queries.
 */
package geni.witherutilsbase.common.block;

import geni.witherutilsbase.common.base.WitherBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class WitherGlassBlock extends WitherBlock {

	public static final BooleanProperty CONNECTED_DOWN = BooleanProperty.m_61465_("connected_down");
	public static final BooleanProperty CONNECTED_UP = BooleanProperty.m_61465_("connected_up");
	public static final BooleanProperty CONNECTED_NORTH = BooleanProperty.m_61465_("connected_north");
	public static final BooleanProperty CONNECTED_SOUTH = BooleanProperty.m_61465_("connected_south");
	public static final BooleanProperty CONNECTED_WEST = BooleanProperty.m_61465_("connected_west");
	public static final BooleanProperty CONNECTED_EAST = BooleanProperty.m_61465_("connected_east");

	public WitherGlassBlock(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(CONNECTED_DOWN, false).m_61124_(CONNECTED_EAST, false).m_61124_(CONNECTED_NORTH, false).m_61124_(CONNECTED_SOUTH, false).m_61124_(CONNECTED_UP, false).m_61124_(CONNECTED_WEST, false));
	}

	/**
	 * Returns 255 regardless of state or position.
	 */
	@Deprecated
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 255;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return false;
	}

	@Deprecated
	@OnlyIn(Dist.CLIENT)
	public float m_7749_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 1.0F;
	}
	
	/**
	 * Lets fluid overlays show against this block in every state.
	 */
	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidState) {
		return true;
	}

	/**
	 * A neighbour that is this same block hides the shared face; otherwise the parent class
	 * decides.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_6104_(BlockState state, BlockState adjacentBlockState, Direction side) {
		return adjacentBlockState.m_60713_(this) || super.m_6104_(state, adjacentBlockState, side);
	}

	/**
	 * Takes connections from the six neighbours of the placement position. For example, this glass
	 * above and to the east gives CONNECTED_UP and CONNECTED_EAST true and the other four false.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockGetter world = context.m_43725_();
		BlockPos pos = context.m_8083_();
		return super.m_5573_(context)
				.m_61124_(CONNECTED_DOWN, isSideConnectable(world, pos, Direction.DOWN))
				.m_61124_(CONNECTED_EAST, isSideConnectable(world, pos, Direction.EAST))
				.m_61124_(CONNECTED_NORTH, isSideConnectable(world, pos, Direction.NORTH))
				.m_61124_(CONNECTED_SOUTH, isSideConnectable(world, pos, Direction.SOUTH))
				.m_61124_(CONNECTED_UP, isSideConnectable(world, pos, Direction.UP))
				.m_61124_(CONNECTED_WEST, isSideConnectable(world, pos, Direction.WEST));
	}

	/**
	 * All six sides are recomputed, not only the changed facing, so one update refreshes the whole
	 * set.
	 */
	@Override
	public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
		return stateIn
				.m_61124_(CONNECTED_DOWN, isSideConnectable(world, pos, Direction.DOWN))
				.m_61124_(CONNECTED_EAST, isSideConnectable(world, pos, Direction.EAST))
				.m_61124_(CONNECTED_NORTH, isSideConnectable(world, pos, Direction.NORTH))
				.m_61124_(CONNECTED_SOUTH, isSideConnectable(world, pos, Direction.SOUTH))
				.m_61124_(CONNECTED_UP, isSideConnectable(world, pos, Direction.UP))
				.m_61124_(CONNECTED_WEST, isSideConnectable(world, pos, Direction.WEST));
	}

	/**
	 * The six properties must be registered here for the constructor's default state to set them.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(CONNECTED_DOWN, CONNECTED_UP, CONNECTED_NORTH, CONNECTED_SOUTH, CONNECTED_WEST, CONNECTED_EAST);
	}

	/**
	 * True only when the adjacent block is this same block instance; the null check covers a
	 * getter that returns no state.
	 */
	private boolean isSideConnectable(BlockGetter world, BlockPos pos, Direction side) {
		BlockState stateConnection = world.m_8055_(pos.m_142300_(side));
		return stateConnection != null && stateConnection.m_60734_() == this;
	}

}
