// Stand-in for the host (see README).
package net.minecraft.world.item;

public class Items {
    public static final Item f_42384_ = new ShovelItem(Tiers.IRON, 1.5F, -3.0F, new Item.Properties());
    public static final Item f_42385_ = new PickaxeItem(Tiers.IRON, 1, -2.8F, new Item.Properties());
}
