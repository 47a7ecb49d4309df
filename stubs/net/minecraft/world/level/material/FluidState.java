// Stands in for the game's FluidState.
package net.minecraft.world.level.material;

/**
 * Holds its fluid only, with no amount.
 */
public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
