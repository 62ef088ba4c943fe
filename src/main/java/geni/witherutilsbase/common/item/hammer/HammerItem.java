/*
 * Makes a single-stack pickaxe on the iron tier that works on each block as well as the better of
 * two vanilla items, and adds one purple description line to its tooltip.
 */
package geni.witherutilsbase.common.item.hammer;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class HammerItem extends PickaxeItem {

    public HammerItem(Item.Properties properties) {
        super(Tiers.IRON, 1, -2.8F, properties.m_41487_(1).m_41503_(50));
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Asks both vanilla items for their value on the same stack and state and returns the
        // larger.
        return Math.max(Items.f_42385_.m_8102_(stack, state), Items.f_42384_.m_8102_(stack, state));
    }

    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        // The key is this item's key plus ".desc", so language files need an entry under that
        // name.
        TranslatableComponent tooltip = new TranslatableComponent(this.m_5524_() + ".desc");
        tooltip.m_130940_(ChatFormatting.LIGHT_PURPLE);
        list.add(tooltip);
    }

}
