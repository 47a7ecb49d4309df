// Stands in for the game's Rotation: quarter turns about the vertical axis.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction direction) {
        if (!direction.m_122434_().m_122479_()) {
            return direction;
        }
        return CLOCKWISE.get((CLOCKWISE.indexOf(direction) + ordinal()) % 4);
    }
}
