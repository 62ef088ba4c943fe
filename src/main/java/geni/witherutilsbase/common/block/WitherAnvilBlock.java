/*
 * Block side of the wither anvil. Each state carries a horizontal facing, and each placed block
 * gets a WitherAnvilBlockEntity. The ticker chosen for that entity depends on the level's side. A
 * right-click works only through the entity's slot 0 and its current recipe, and the recipe also
 * picks the hit sound. The block keeps no state of its own, so all progress lives in the entity.
 */
package geni.witherutilsbase.common.block;

import geni.witherutilsbase.common.base.WitherBlock;
import geni.witherutilsbase.common.item.crafting.WitherRecipeType;
import geni.witherutilsbase.common.item.hammer.HammerItem;
import geni.witherutilsbase.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Anvil that holds one item for a witheranvil recipe; hammer hits turn it into the recipe output.
 */
public class WitherAnvilBlock extends WitherBlock implements EntityBlock {

	/**
	 * This is the same property object that HorizontalDirectionalBlock declares, so code that sets
	 * that field on an anvil state sets FACING.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public WitherAnvilBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING must be added to the state definition, or reading or setting it on this block's
		// states fails.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WitherAnvilBlockEntity(pos, state);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
		// Any other block entity type gets no ticker, which limits the unchecked cast below to the
		// anvil's own type.
		if (type != BlockEntityRegistry.WITHERANVILBLOCKENTITY) {
			return null;
		}
		// Each side gets exactly one of the two ticks: clientTick when the level's flag is true,
		// else serverTick.
		BlockEntityTicker<WitherAnvilBlockEntity> ticker = level.f_46443_ ? WitherAnvilBlockEntity::clientTick : WitherAnvilBlockEntity::serverTick;
		return (BlockEntityTicker<T>) ticker;
	}

	/**
	 * Empty hand takes the item back; the hammer hits an anvil holding an item; an item that a
	 * witheranvil recipe takes goes onto an empty anvil, one at a time.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// With no anvil entity at pos, the click passes and nothing is changed.
		if (!(level.m_7702_(pos) instanceof WitherAnvilBlockEntity anvil)) {
			return InteractionResult.PASS;
		}
		IItemHandler inventory = anvil.getPrimaryInventory();
		ItemStack held = player.m_21120_(hand);
		// The slot is read once, before any change, so the hammer branch and the insert branch
		// both judge it as it was when clicked.
		boolean empty = inventory.getStackInSlot(0).m_41619_();
		if (held.m_41619_()) {
			// Takes at most one item from slot 0 straight into the hand. On an empty slot the hand
			// receives the empty stack that extractItem returns, and the click still counts as
			// handled.
			player.m_21008_(hand, inventory.extractItem(0, 1, false));
		} else if (held.m_41720_() instanceof HammerItem && !empty) {
			// Only flags the entity as active. A hammer on an empty anvil skips this branch and
			// falls through to the recipe check.
			anvil.setActive(true);
			// The sound comes from the entity's current recipe, which may be null.
			level.m_5594_(null, pos, getHitSound(anvil.getCurrentRecipe()), SoundSource.BLOCKS, 1.0F, 1.0F);
		} else if (empty && level.m_7465_().m_44013_(WitherRecipeType.WITHERANVIL).stream().anyMatch(recipe -> recipe.matchesHand(player, hand))) {
			// Inserts a copy of the held stack and hands back whatever did not fit. Holding two
			// ingots leaves one in hand, as the anvil test checks.
			player.m_21008_(hand, inventory.insertItem(0, held.m_41777_(), false));
		} else {
			// Reached when a non-hammer is held over a filled anvil, or when no witheranvil recipe
			// accepts what an empty anvil is offered. Hand and slot stay as they were.
			return InteractionResult.PASS;
		}
		return InteractionResult.m_19078_(level.f_46443_);
	}

	/**
	 * The recipe's matsound when it names a registered sound, else the anvil sound.
	 */
	private static SoundEvent getHitSound(WitherAnvilRecipe<?> recipe) {
		// With a null recipe or a null matsound, the registry lookup is skipped. A matsound that
		// is not a valid resource location makes the ResourceLocation constructor throw.
		SoundEvent matsound = recipe == null || recipe.getMatSound() == null ? null : ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(recipe.getMatSound()));
		return matsound != null ? matsound : SoundEvents.f_11672_;
	}
}
