/*
 * Adds the anvil recipe serializer when handed the serializer registry event. Nothing is
 * registered unless a caller passes that event to this method.
 */
package geni.witherutilsbase.registry;

import geni.witherutilsbase.common.block.WitherAnvilRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.event.RegistryEvent;

public class RecipeRegistry {

    public static void registerRecipeSerializers(RegistryEvent.Register<RecipeSerializer<?>> event) {
        event.getRegistry().register(WitherAnvilRecipe.SERIALIZER);
    }
}
