package geni.witherutilsbase.common.base;

import net.minecraft.world.item.Item;

/**
 * Base of the mod's plain items.
 */
public class WitherItem extends Item {

	public WitherItem(Item.Properties properties) {
		super(properties);
	}
}
