/*
 * Plain block with no behaviour beyond what Block gets from the given properties.
 */
package geni.witherutilsbase.common.base;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Base of the mod's blocks.
 */
public class WitherBlock extends Block {

	public WitherBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
