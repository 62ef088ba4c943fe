/*
 * Holds the single witheranvil recipe type, created with the name witherutilsbase:witheranvil when
 * this class first loads. WitherAnvilBlock looks up its recipes through it.
 */
package geni.witherutilsbase.common.item.crafting;

import geni.witherutilsbase.common.base.WitherBlockEntity;
import geni.witherutilsbase.common.block.WitherAnvilRecipe;

import net.minecraft.world.item.crafting.RecipeType;

public class WitherRecipeType {

	public static final RecipeType<WitherAnvilRecipe<WitherBlockEntity>> WITHERANVIL = RecipeType.m_44119_("witherutilsbase:witheranvil");
}
