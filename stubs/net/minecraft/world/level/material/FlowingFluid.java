// Stands in for the game's FlowingFluid.
package net.minecraft.world.level.material;

public class FlowingFluid extends Fluid {
    FlowingFluid(String name, int tickDelay) {
        super(name, tickDelay);
    }

    /**
     * falling is ignored here; the game sets the falling property on the source state.
     */
    public FluidState m_76068_(boolean falling) {
        return defaultFluidState();
    }
}
