// Stands in for the game's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

/**
 * One state per fluid, without the game's amount or falling values.
 */
public class Fluid {
    private final String name;
    private final int tickDelay;
    private final FluidState state = new FluidState(this);

    Fluid(String name, int tickDelay) {
        this.name = name;
        this.tickDelay = tickDelay;
    }

    public FluidState defaultFluidState() {
        return state;
    }

    public int m_6718_(LevelAccessor level) {
        return tickDelay;
    }

    @Override
    public String toString() {
        return name;
    }
}
