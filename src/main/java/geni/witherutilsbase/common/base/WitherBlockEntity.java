package geni.witherutilsbase.common.base;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

/**
 * Base of the mod's block entities. The host saves through save(CompoundTag) and loads through
 * m_142466_, so subclasses add their data there.
 */
public abstract class WitherBlockEntity extends BlockEntity implements Container {

	public WitherBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	public abstract void setField(int id, int value);

	public abstract int getField(int id);

	public abstract IItemHandler getPrimaryInventory();

	@Nonnull
	protected abstract LazyOptional<IItemHandler> getInventoryCap();

	@Nonnull
	public abstract BlockEntity getBlockEntity();

	public CompoundTag save(CompoundTag compound) {
		return compound;
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		save(compound);
	}

	@Override
	public CompoundTag m_5995_() {
		return m_187482_();
	}

	/**
	 * The packet that carries this block entity's saved data to clients.
	 */
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}
}
