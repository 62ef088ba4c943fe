// Stand-in for the host (see README).
package net.minecraft.world.item;

import net.minecraft.tags.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final Tag<Block> blocks;
    protected final float f_40980_;

    /**
     * Attack damage and speed are dropped; Minecraft turns them into attribute modifiers.
     */
    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, Tag<Block> blocks, Item.Properties properties) {
        super(properties);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6624_();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_60620_(blocks) ? f_40980_ : 1.0F;
    }
}
