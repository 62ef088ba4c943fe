/*
 * Holds a one-item anvil inventory and counts hammer hits down until the item becomes a recipe's
 * output. Each tick, on server and client alike, it finds an anvil recipe matching slot 0 and
 * loads the hit count from it when the counter is zero. It then spends the `active` flag, which
 * other code raises through setActive, as one hit, and on the last hit it swaps the slot's stack
 * for the recipe output. The inventory handler reports slot changes by refreshing itemId and, on
 * the server, requesting a block update. The inventory, active flag and hit counter are written to
 * and read from the block's saved data.
 */
package geni.witherutilsbase.common.block;

import geni.witherutilsbase.common.base.WitherBlockEntity;
import geni.witherutilsbase.common.item.crafting.WitherRecipeType;
import geni.witherutilsbase.registry.BlockEntityRegistry;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class WitherAnvilBlockEntity extends WitherBlockEntity {

	/**
	 * The slot limit of one means the anvil holds a single item at a time; invCap hands this same
	 * handler to capability queries.
	 */
	private final AnvilItemHandler inventory = new AnvilItemHandler(this, 1);
	private final LazyOptional<IItemHandler> invCap = LazyOptional.of(() -> inventory);

	public boolean active;
	
	/**
	 * Registry id of the item in slot 0, refreshed by the handler on every change to that slot; it
	 * is not saved.
	 */
	public int itemId;

	public int timer;
	
	/**
	 * Cached match, rechecked every tick by findMatchingRecipe; it is not saved, so it is looked
	 * up again after loading.
	 */
	private WitherAnvilRecipe<?> currentRecipe;

	/**
	 * Hits still needed before the swap; zero means the count has not been loaded from the recipe
	 * yet.
	 */
	private int hitCounter;

	public WitherAnvilBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityRegistry.WITHERANVILBLOCKENTITY, pos, state);
	}

	/**
	 * Both sides run the same tick, so each keeps its own count from its own copy of the state.
	 */
	public static void serverTick(Level level, BlockPos pos, BlockState state, WitherAnvilBlockEntity blockEntity) {
		blockEntity.tick();
	}

	public static void clientTick(Level level, BlockPos pos, BlockState state, WitherAnvilBlockEntity blockEntity) {
		blockEntity.tick();
	}

	public void tick() {
		// When this check on slot 0 passes, the tick returns before any recipe lookup, so
		// hitCounter and currentRecipe keep their values.
		if(inventory.getStackInSlot(0).m_41619_()) {
			return;
		}
		findMatchingRecipe();
		if (currentRecipe == null) {
			// With no matching recipe, the countdown and any pending hit are dropped so a new item
			// starts from its own recipe count.
			hitCounter = 0;
			active = false;
			return;
		}
		// Loads the count once per item. For example, a recipe count of 3 gives 3, the next two
		// hits bring it to 2 and then 1, and the third hit, finding 1, swaps the item.
		if (hitCounter == 0) {
			setHitCounter(getCurrentRecipe().getHitCounter());
		}
		// One hit is spent per raised flag, and clearing it through setActive also sends a block
		// update.
		if (active) {
			setActive(false);
			if (hitCounter == 1) {
				// The slot is emptied first because its limit of one leaves no room for the
				// inserted output while the input is still there.
				inventory.setStackInSlot(0, ItemStack.f_41583_);
				inventory.insertItem(0, currentRecipe.m_8043_().m_41777_(), false);
			}
			hitCounter--;
		}

	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return invCap.cast();
		return super.getCapability(cap, side);
	}

	/**
	 * Reads back the same three keys that save writes.
	 */
	@Override
	public void m_142466_(CompoundTag compound) {
		inventory.deserializeNBT(compound.m_128469_("inv"));
		active = compound.m_128471_("active");
		hitCounter = compound.m_128451_("hitcounter");
		super.m_142466_(compound);
	}

	@Override
	public CompoundTag save(CompoundTag compound) {
		compound.m_128365_("inv", inventory.serializeNBT());
		compound.m_128379_("active", active);
		compound.m_128405_("hitcounter", hitCounter);
		return super.save(compound);
	}
	

	/**
	 * This block has no numbered fields, so setting does nothing and reading always gives 0.
	 */
	@Override
	public void setField(int id, int value) {
	}

	@Override
	public int getField(int id) {
		return 0;
	}

	@Override
	public IItemHandler getPrimaryInventory() {
		return inventory;
	}

	@Override
	@Nonnull
	protected LazyOptional<IItemHandler> getInventoryCap() {
		return invCap;
	}

	@Override
	@Nonnull
	public BlockEntity getBlockEntity() {
		return this;
	}

	public boolean getActive() {
		return this.active;
	}

	public void setActive(boolean isActive) {
		this.active = isActive;
		// Sends a flag-3 block update with the current state as both the old and the new state, so
		// listeners re-read the block.
		m_58904_().m_7260_(m_58899_(), m_58904_().m_8055_(m_58899_()), m_58904_().m_8055_(m_58899_()), 3);
	}
	
	public int getHitCounter() {
		return this.hitCounter;
	}

	public void setHitCounter(int hitcounter) {
		this.hitCounter = hitcounter;
	}

	/**
	 * Keeps the cached recipe while it still matches. Otherwise it clears the cache, scans the
	 * level's anvil-type recipes and takes the first match, leaving null when none fits.
	 */
	private void findMatchingRecipe() {
		if (currentRecipe != null) {
			if (currentRecipe.m_5818_(this, f_58857_)) {
				return;
			}
		}
		currentRecipe = null;
		List<WitherAnvilRecipe<WitherBlockEntity>> recipes = f_58857_.m_7465_()
				.m_44013_(WitherRecipeType.WITHERANVIL);
		for (WitherAnvilRecipe<?> rec : recipes) {
			if (rec.m_5818_(this, f_58857_)) {
				currentRecipe = rec;
				break;
			}
		}
	}

	public WitherAnvilRecipe<?> getCurrentRecipe() {
		return currentRecipe;
	}

	public void setCurrentRecipe(WitherAnvilRecipe<?> currentRecipe) {
		this.currentRecipe = currentRecipe;
	}

	class AnvilItemHandler extends ItemStackHandler {
		AnvilItemHandler(WitherAnvilBlockEntity te, int size) {
			super(size);
		}

		/**
		 * Any item is accepted; only the limit of one per slot restricts insertion.
		 */
		@Override
		public boolean isItemValid(int slot, ItemStack stack) {
			return true;
		}

		@Override
		protected void onContentsChanged(int slot) {
			super.onContentsChanged(slot);
			if (slot == 0) {
				itemId = Item.m_41393_(this.getStackInSlot(0).m_41720_());
				// Only the server marks the block entity changed and sends the update; the client
				// only refreshes itemId.
				if (!f_58857_.f_46443_) {
					m_6596_();
					f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
				}
			}
		}

		@Override
		public int getSlotLimit(int slot) {
			return 1;
		}
	}


}
