// Stands in for the game's RedstoneTorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class RedstoneTorchBlock {
    public static final BooleanProperty f_55674_ = new BooleanProperty("lit");
}
