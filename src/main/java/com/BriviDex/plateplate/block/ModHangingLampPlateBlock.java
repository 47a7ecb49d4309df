/*
 * Defines a wall plate that faces one of the horizontal directions, can hold water, and carries a
 * LIT flag that follows redstone power at its position. Placement sets FACING from the clicked
 * face or the placer's heading, and sets LIT from the current power. Neighbor changes switch LIT
 * on at once, but switching off goes through a scheduled tick that checks the power again. The
 * shape hook puts a 3/16 slab on the side opposite FACING. Rotate and mirror change only FACING.
 */
package com.BriviDex.plateplate.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModHangingLampPlateBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Taken from the horizontal directional property, so FACING holds only the four compass
     * directions.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    /**
     * Reuses the redstone torch's lit property, so the state file names it the same way.
     */
    public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
    
    /**
     * Each shape is a 3/16 slab on the side opposite the facing. EAST puts it at x 0–3, the west
     * edge, against the block whose east face was clicked.
     */
    private static final VoxelShape EAST_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 3.0, 16.0, 16.0);
    private static final VoxelShape WEST_SHAPE = Block.m_49796_(13.0, 0.0, 0.0, 16.0, 16.0, 16.0);
    private static final VoxelShape SOUTH_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 16.0, 3.0);
    private static final VoxelShape NORTH_SHAPE = Block.m_49796_(0.0, 0.0, 13.0, 16.0, 16.0, 16.0);
    
    public ModHangingLampPlateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_((BlockState) ((BlockState) ((BlockState) this.m_49966_()
            .m_61124_(FACING, Direction.NORTH))
            .m_61124_(WATERLOGGED, false))
            .m_61124_(LIT, false));
    }
    
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
            CollisionContext pContext) {
        
        // NORTH, and any value not listed, falls through to the default and gets the slab at z
        // 13–16.
        switch (pState.m_61143_(FACING)) {
            case SOUTH:
                return SOUTH_SHAPE;
            case WEST:
                return WEST_SHAPE;
            case EAST:
                return EAST_SHAPE;
            default:
                return NORTH_SHAPE;
        }
    }
    
    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos,
            PathComputationType pathType) {
        // Same rule as the other plates: pathable only as water, and only when waterlogged.
        switch (pathType) {
            case LAND:
                return false;
            case WATER:
                return state.m_61143_(WATERLOGGED);
            case AIR:
                return false;
            default:
                return false;
        }
    }
    
    /**
     * A waterlogged lamp schedules a water tick on each neighbor shape change so its water keeps
     * flowing. The superclass then decides the returned state.
     */
    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState,
            LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        if (pState.m_61143_(WATERLOGGED)) {
            pLevel.m_186469_(pCurrentPos, Fluids.f_76193_,
                Fluids.f_76193_.m_6718_(pLevel));
        }
        
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos,
            pFacingPos);
    }
    
    /**
     * Waterlogged states expose Fluids.f_76193_ in its m_76068_(false) form; others fall back to
     * the superclass.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED)
            ? Fluids.f_76193_.m_76068_(false)
            : super.m_5888_(state);
    }
    
    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = this.m_49966_();
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        Direction direction = pContext.m_43719_();
        
        // On a side face (not replacing), FACING is the clicked face. Otherwise it is opposite the
        // placer's heading. For example, a player facing north who clicks a floor gets SOUTH, so
        // the slab sits at z 0–3 on the north, far side.
        if (!pContext.m_7058_() && direction.m_122434_().m_122479_()) {
            blockstate = blockstate
                .m_61124_(FACING, direction);
        } else {
            blockstate = blockstate
                .m_61124_(FACING,
                    pContext.m_8125_().m_122424_());
        }
        
        // LIT starts true if the position already has redstone power, so a lamp placed next to a
        // powered source is lit at once.
        return (BlockState) ((BlockState) blockstate
            .m_61124_(WATERLOGGED,
                fluidstate.m_76152_() == Fluids.f_76193_))
            .m_61124_(LIT,
                pContext.m_43725_().m_276867_(pContext.m_8083_()));
    }
    
    /**
     * Runs only when the level's f_46443_ flag is false, and acts only when LIT disagrees with the
     * current power. Power gained flips LIT on immediately with update flag 2. Power lost does not
     * turn it off here; it schedules a tick in 4 game ticks.
     */
    @Override
    public void m_6861_(BlockState pState, Level pLevel, BlockPos pPos, Block pBlock,
            BlockPos pFromPos, boolean pIsMoving) {
        if (!pLevel.f_46443_) {
            boolean lit = pState.m_61143_(LIT);
            if (lit != pLevel.m_276867_(pPos)) {
                if (lit) {
                    pLevel.m_186460_(pPos, this, 4);
                } else {
                    pLevel.m_7731_(pPos, pState.m_61122_(LIT), 2);
                }
            }
        }
    }
    
    /**
     * Scheduled tick from a lost signal: turns off only if the lamp is still lit and still
     * unpowered. If power returns within the 4 ticks, the lamp stays on.
     */
    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos,
            RandomSource pRandom) {
        if (pState.m_61143_(LIT) && !pLevel.m_276867_(pPos)) {
            pLevel.m_7731_(pPos, pState.m_61122_(LIT), 2);
        }
    }
    
    @Override
    public BlockState m_6843_(BlockState blockstate, Rotation rot) {
        return blockstate.m_61124_(FACING,
            rot.m_55954_(blockstate.m_61143_(FACING)));
    }
    
    /**
     * Mirroring maps FACING through the mirror directly. For example, a front-back flip swaps
     * NORTH and SOUTH but leaves EAST and WEST unchanged.
     */
    @Override
    public BlockState m_6943_(BlockState blockstate, Mirror mirror) {
        return blockstate.m_61124_(FACING,
            mirror.m_54848_(blockstate.m_61143_(FACING)));
    }
    
    /**
     * FACING, LIT and WATERLOGGED must all be registered, since the constructor and placement set
     * each of them.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, LIT,
            WATERLOGGED);
    }
}
