// Stand-in for the host (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

/**
 * Built here without registering, unlike Minecraft.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_));
    public static final Block f_50069_ = new Block(Properties.m_60939_(Material.f_76278_));
    public static final Block f_49992_ = new Block(Properties.m_60939_(Material.f_76317_));
    public static final Block f_50083_ = new FireBlock(Properties.m_60939_(Material.f_76309_));
    public static final Block f_50322_ = new AnvilBlock(Properties.m_60939_(Material.f_76281_));
    public static final Block f_50313_ = new WitherWallSkullBlock(Properties.m_60939_(Material.f_76310_));
}
