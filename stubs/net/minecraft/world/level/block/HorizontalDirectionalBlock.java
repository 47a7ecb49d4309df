// Stands in for the game's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * Holds only the facing property and, unlike the game's, extends no Block.
 */
public class HorizontalDirectionalBlock {
    public static final DirectionProperty f_54117_ = BlockStateProperties.f_61374_;
}
