/*
 * Item with no behaviour beyond what Item gets from its properties.
 */
package geni.witherutilsbase.common.item.wrench;

import net.minecraft.world.item.Item;

public class WrenchItem extends Item {

	public WrenchItem(Item.Properties properties) {
		super(properties);
	}
}
