/*
 * Abstract recipe matched against a WitherBlockEntity. It stores only its id, which the id
 * accessor returns unchanged. Subclasses supply the remaining Recipe methods.
 */
package geni.witherutilsbase.common.item.crafting;

import geni.witherutilsbase.common.base.WitherBlockEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

/**
 * Base of the mod's recipes, matched against a WitherBlockEntity.
 */
public abstract class WitherRecipe implements Recipe<WitherBlockEntity> {

	private final ResourceLocation id;

	protected WitherRecipe(ResourceLocation id) {
		this.id = id;
	}

	@Override
	public ResourceLocation m_6423_() {
		return id;
	}
}
