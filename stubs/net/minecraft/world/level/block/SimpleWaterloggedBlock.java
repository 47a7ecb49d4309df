// Stands in for the game's SimpleWaterloggedBlock.
package net.minecraft.world.level.block;

/**
 * Empty here; the game's interface has default methods for placing and taking water.
 */
public interface SimpleWaterloggedBlock {
}
