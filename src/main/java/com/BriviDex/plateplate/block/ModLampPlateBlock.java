/*
 * Defines a flat plate block that lies on the bottom or top of its space and carries a LIT flag
 * that follows the level's m_276867_ check at its position. m_5573_ derives FACING and HALF from
 * where and how the click lands, and seeds LIT and WATERLOGGED from the world. On a neighbor
 * change the block sets LIT at once when the check turns true. Clearing LIT instead waits for a
 * tick scheduled 4 ticks later, which m_213897_ applies only if the check is still false.
 */
package com.BriviDex.plateplate.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModLampPlateBlock extends Block implements SimpleWaterloggedBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;
    public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Plates are 3 units thick over the full 16 by 16 footprint. BOTTOM_SHAPE spans y 0 to 3 and
     * TOP_SHAPE spans y 13 to 16.
     */
    protected static final VoxelShape BOTTOM_SHAPE = Block.m_49796_(0, 0, 0, 16, 3, 16);
    protected static final VoxelShape TOP_SHAPE = Block.m_49796_(0, 13, 0, 16, 16, 16);

    public ModLampPlateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Defaults are NORTH, BOTTOM, dry and unlit. All four properties must be listed in
        // m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, Half.BOTTOM).m_61124_(WATERLOGGED, false).m_61124_(LIT, false));
    }

    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        // m_54846_ turns the mirror into a rotation for the current FACING, and m_60717_ applies
        // that rotation to the whole state.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // FACING has no effect on the shape; HALF alone picks top or bottom.
        return pState.m_61143_(HALF) == Half.TOP ? TOP_SHAPE : BOTTOM_SHAPE;
    }

    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        switch(pType) {
            case LAND:
                return false;
            case WATER:
                return pState.m_61143_(WATERLOGGED);
            case AIR:
                return false;
            default:
                return false;
        }
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = this.m_49966_();
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        Direction direction = pContext.m_43719_();
        if (!pContext.m_7058_() && direction.m_122434_().m_122479_()) {
            // HALF is TOP only when f_82480_ minus m_123342_ exceeds 0.5. At m_123342_ 64, a click
            // at 64.7 gives 0.7, so TOP. A click at exactly 64.5 gives 0.5, so BOTTOM.
            blockstate = blockstate.m_61124_(FACING, direction).m_61124_(HALF, pContext.m_43720_().f_82480_ - pContext.m_8083_().m_123342_() > 0.5D ? Half.TOP : Half.BOTTOM);
        } else {
            // In this fallback branch HALF is BOTTOM only when the clicked direction is UP. DOWN
            // and every other case give TOP.
            blockstate = blockstate.m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(HALF, direction == Direction.UP ? Half.BOTTOM : Half.TOP);
        }

        if (!pContext.m_7058_() && direction.m_122434_().m_122479_()) {
            blockstate = blockstate.m_61124_(FACING, direction);
        } else {
            blockstate = blockstate.m_61124_(FACING, pContext.m_8125_().m_122424_());
        }

        // LIT starts from the m_276867_ check at placement, so a plate placed where the check is
        // already true starts lit without waiting for a neighbor change.
        return blockstate.m_61124_(WATERLOGGED, fluidstate.m_76152_() == Fluids.f_76193_).m_61124_(LIT, pContext.m_43725_().m_276867_(pContext.m_8083_()));
    }

    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock, BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.f_46443_) {
            boolean lit = pState.m_61143_(LIT);
            // Nothing changes when LIT already matches the check.
            if (lit != pLevel.m_276867_(pPos)) {
                if (lit) {
                    // Switching off is deferred by 4 ticks instead of flipping LIT here, so the
                    // check is repeated in m_213897_ before the plate goes dark.
                    pLevel.m_186460_(pPos, this, 4);
                } else {
                    // Switching on is immediate: m_61122_ flips LIT from false to true, with
                    // update flag 2.
                    pLevel.m_7731_(pPos, pState.m_61122_(LIT), 2);
                }
            }

        }
    }

    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // A scheduled tick turns the plate off only if it is still lit and the check is still
        // false. If the check turned true again during the delay, the tick does nothing.
        if (pState.m_61143_(LIT) && !pLevel.m_276867_(pPos)) {
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 2);
        }

    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(new Property[]{FACING, HALF, LIT, WATERLOGGED});
    }

    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            // Keeps the contained water scheduled on every neighbor-driven update while
            // waterlogged.
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(pLevel));
        }

        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }
}
