// Stands in for the game's BlockPlaceContext: where and how a player places a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The level, the position the block goes to, the clicked face, the hit point, the direction the
 * player looks and whether the clicked block itself is replaced.
 */
public record BlockPlaceContext(Level m_43725_, BlockPos m_8083_, Direction m_43719_, Vec3 m_43720_,
        Direction m_8125_, boolean m_7058_) {
}
