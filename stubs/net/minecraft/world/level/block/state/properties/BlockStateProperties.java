// Stands in for the game's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

/**
 * Declares only three of the game's many properties.
 */
public class BlockStateProperties {
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing",
        List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST));
    public static final EnumProperty<Half> f_61402_ = new EnumProperty<>("half", List.of(Half.values()));
    public static final BooleanProperty f_61362_ = new BooleanProperty("waterlogged");
}
