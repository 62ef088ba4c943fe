/*
 * Describes one anvil recipe: an input stack, an output stack, a hit count clamped to 0..20 and an
 * optional sound name. The anvil block entity asks matches whether its slot 0 stack fits the
 * input, then takes the hit count and output from the chosen recipe. The nested serializer builds
 * recipes from the JSON keys "input", "output", "hitcounter" and "matsound". It writes network
 * buffers in the same order it reads them back.
 */
package geni.witherutilsbase.common.block;

import com.google.gson.JsonObject;

import geni.witherutilsbase.WitherUtilsBase;
import geni.witherutilsbase.common.base.WitherBlockEntity;
import geni.witherutilsbase.common.item.crafting.WitherRecipe;
import geni.witherutilsbase.common.item.crafting.WitherRecipeType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Turns the anvil's input item into the output after hitcounter hammer hits.
 */
public class WitherAnvilRecipe<T> extends WitherRecipe {

	private ItemStack output = ItemStack.f_41583_;
	private ItemStack input = ItemStack.f_41583_;
	private int hitcounter;

	private String matsound;


	public WitherAnvilRecipe(ResourceLocation id, ItemStack input, ItemStack output, int hitcounter, String matsound) {
		super(id);
		this.output = output;
		setInputItem(input);

		// Clamps to 0..20: -5 becomes 0, 35 becomes 20, and 12 stays 12.
		this.hitcounter = Math.max(0, hitcounter);
		if (hitcounter > 20) {
			this.hitcounter = 20;
		}

		this.matsound = matsound;

	}

	/**
	 * Holds just the one input item.
	 */
	public List<Item> getRecipeItems() {
		List<Item> stackitems = new ArrayList<>();
		stackitems.add(this.getInputItem().m_41720_());
		return stackitems;
	}

	/**
	 * Only an anvil block entity can match; any other WitherBlockEntity fails the cast and gives
	 * false.
	 */
	@Override
	public boolean m_5818_(WitherBlockEntity inv, Level worldIn) {
		try {
			WitherAnvilBlockEntity tile = (WitherAnvilBlockEntity) inv;
			return tile.getPrimaryInventory().getStackInSlot(0).m_41656_(this.getInputItem());
		} catch (ClassCastException e) {
			return false;
		}
	}

	/**
	 * Applies the same comparison as matches, but to the stack in the player's given hand.
	 */
	public boolean matchesHand(Player player, InteractionHand hand) {
		ItemStack heldstack = player.m_21120_(hand);
		return heldstack.m_41656_(this.getInputItem());
	}

	public String getMatSound() {
		return matsound;
	}

	/**
	 * Hands back the sound argument unchanged, without reading the entity.
	 */
	public SoundEvents getMatSound(Entity entityIn, SoundEvents matsound) {
		return matsound;
	}

	@Override
	public ItemStack m_8043_() {
		return output;
	}

	public ItemStack getInputItem() {
		return input;
	}

	public void setInputItem(ItemStack input) {
		this.input = input;
	}

	public int getHitCounter() {
		return hitcounter;
	}

	@Override
	public RecipeType<?> m_6671_() {
		return WitherRecipeType.WITHERANVIL;
	}

	@Override
	public RecipeSerializer<?> m_7707_() {
		return SERIALIZER;
	}

	/**
	 * Shared instance returned by the serializer getter, registered under
	 * witherutilsbase:witheranvil.
	 */
	public static final SerializeAnvil SERIALIZER = new SerializeAnvil();


	public static class SerializeAnvil extends ForgeRegistryEntry<RecipeSerializer<?>>
			implements RecipeSerializer<WitherAnvilRecipe<? extends WitherBlockEntity>> {

		SerializeAnvil() {
			this.setRegistryName(new ResourceLocation("witherutilsbase", "witheranvil"));
		}

		/**
		 * hitcounter defaults to 0 and matsound to null when the key is absent. Any exception
		 * while parsing is logged with the recipe id and yields a null recipe.
		 */
		@Override
		public WitherAnvilRecipe<? extends WitherBlockEntity> m_6729_(ResourceLocation recipeId, JsonObject json) {

			try {
				ItemStack inputStack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "input"));
				ItemStack outputStack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "output"));
				int hitcounter = 0;
				if(json.has("hitcounter")) {
					hitcounter = json.get("hitcounter").getAsInt();
				}
				String matsound = null;
				if(json.has("matsound")) {
					matsound = json.get("matsound").getAsString();
				}

				return new WitherAnvilRecipe<>(recipeId, inputStack, outputStack, hitcounter, matsound);
			} catch (Exception e) {
				WitherUtilsBase.LOGGER.error("Error loading recipe" + recipeId, e);
				return null;
			}
		}

		/**
		 * Reads input, output, hit count and sound in that order, matching the writer; Java
		 * evaluates the arguments left to right, so the order holds.
		 */
		@Override
		public WitherAnvilRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
			return new WitherAnvilRecipe<>(recipeId, buffer.m_130267_(), buffer.m_130267_(), buffer.readInt(), buffer.m_130277_());
		}

		@Override
		public void m_6178_(FriendlyByteBuf buffer, WitherAnvilRecipe recipe) {
			buffer.m_130055_(recipe.getInputItem());
			buffer.m_130055_(recipe.m_8043_());
			buffer.writeInt(recipe.hitcounter);
			// A null sound is written as an empty string, so the reading side gets an empty string
			// rather than null.
			buffer.m_130070_(recipe.matsound == null ? "" : recipe.matsound);
		}
	}
}
