// Stands in for the game's Level: keeps the block and fluid states set in it and the ticks scheduled in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<Tick> ticks = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, FluidState> fluids = new HashMap<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    /** The block state at pos, null where nothing was set. */
    public BlockState m_8055_(BlockPos pos) {
        return blocks.get(pos);
    }

    public FluidState m_6425_(BlockPos pos) {
        return fluids.getOrDefault(pos, Fluids.f_76191_.defaultFluidState());
    }

    /**
     * Flags are ignored and true is always returned; the game uses flags to notify neighbours and
     * clients and can return false.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public void setFluid(BlockPos pos, FluidState state) {
        fluids.put(pos, state);
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        ticks.add(new Tick(pos, block, delay));
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        ticks.add(new Tick(pos, fluid, delay));
    }

    public boolean m_276867_(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos from = pos.m_121945_(direction);
            BlockState state = m_8055_(from);
            if (state != null && state.m_60734_().m_6378_(state, this, from, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    /** A scheduled tick: the block or fluid that is ticked at pos after delay. */
    public record Tick(BlockPos pos, Object type, int delay) {
    }
}
