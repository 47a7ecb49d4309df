// Stands in for the game's Mirror: LEFT_RIGHT flips north and south, FRONT_BACK east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE(null), LEFT_RIGHT(Direction.Axis.Z), FRONT_BACK(Direction.Axis.X);

    private final Direction.Axis flipped;

    Mirror(Direction.Axis flipped) {
        this.flipped = flipped;
    }

    public Rotation m_54846_(Direction direction) {
        return direction.m_122434_() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public Direction m_54848_(Direction direction) {
        return direction.m_122434_() == flipped ? direction.m_122424_() : direction;
    }
}
