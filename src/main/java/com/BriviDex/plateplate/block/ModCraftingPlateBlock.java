/*
 * Defines a thin plate block that can lie against the bottom or top of its space, keeps a facing
 * direction, can hold water, and opens a crafting menu when used. Placement picks FACING and HALF
 * from the clicked face and the hit height. The rotate and mirror hooks change only FACING. The
 * shape hook picks a 3/16-thick slab by HALF alone. The WATERLOGGED flag feeds the fluid state,
 * the water-only path check and the water tick scheduled on shape updates. The menu provider
 * builds a ModCraftMenu tied to this block's level and position.
 */
package com.BriviDex.plateplate.block;

import com.BriviDex.plateplate.container.ModCraftMenu;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ModCraftingPlateBlock extends Block implements SimpleWaterloggedBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    
    /**
     * Menu title is a translatable component, so the shown text comes from the language file entry
     * for this key.
     */
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.crafting");
    /**
     * Box coordinates are in sixteenths of a block, so this is a slab 3/16 thick on the floor of
     * the space.
     */
    protected static final VoxelShape BOTTOM_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
    /**
     * The same 3/16 slab moved up against the ceiling, spanning y 13 to 16.
     */
    protected static final VoxelShape TOP_SHAPE = Block.m_49796_(0.0, 13.0, 0.0, 16.0, 16.0, 16.0);
    
    public ModCraftingPlateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state must set every property registered in m_7926_: facing NORTH, lower
        // half, no water.
        this.m_49959_((BlockState) ((BlockState) ((BlockState) ((BlockState) this.f_49792_.m_61090_())
            .m_61124_(FACING, Direction.NORTH))
            .m_61124_(HALF, Half.BOTTOM))
            .m_61124_(WATERLOGGED, false));
    }
    
    /**
     * Runs when a player uses the block. While the level's f_46443_ flag is set it returns SUCCESS
     * and does nothing else. Only the other branch opens the menu looked up from the state, counts
     * the Stats.f_12967_ statistic and returns CONSUME.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            player.m_5893_(state.m_60750_(level, pos));
            player.m_36220_(Stats.f_12967_);
            return InteractionResult.CONSUME;
        }
    }
    
    /**
     * Each opening creates a fresh ModCraftMenu from the container id and player inventory the
     * caller supplies. The level access binds the menu to this level and position, and this block
     * is passed in as the last argument.
     */
    @Override
    public MenuProvider m_7246_(BlockState pState, Level pLevel, BlockPos pPos) {
        return new SimpleMenuProvider((containerId, playerInventory, player) -> new ModCraftMenu(
            containerId, playerInventory,
            ContainerLevelAccess.m_39289_(pLevel, pPos),
            this), CONTAINER_TITLE);
    }
    
    /**
     * Only FACING turns with the rotation, for example NORTH under a clockwise quarter turn
     * becomes EAST. HALF and WATERLOGGED are kept.
     */
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        return pState.m_61124_(FACING,
            pRot.m_55954_(pState.m_61143_(FACING)));
    }
    
    /**
     * Mirroring is expressed as the rotation the mirror gives for the current facing, then applied
     * through the state's rotate path.
     */
    @Override
    public BlockState m_6943_(BlockState pState, Mirror pMirror) {
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }
    
    /**
     * The outline depends only on HALF, so every facing of the same half has the same slab.
     */
    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos,
            CollisionContext pContext) {
        return pState.m_61143_(HALF) == Half.TOP ? TOP_SHAPE : BOTTOM_SHAPE;
    }
    
    /**
     * Mobs may path through the block only as water, and only when it is waterlogged. Land, air
     * and any other type always give false.
     */
    @Override
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos,
            PathComputationType pathType) {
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
    
    @Override
    public @Nullable BlockState m_5573_(BlockPlaceContext pContext) {
        BlockState blockstate = this.m_49966_();
        // The fluid already at the target position is read first so the new state can record
        // whether it is being placed into water.
        FluidState fluidstate = pContext.m_43725_().m_6425_(pContext.m_8083_());
        Direction direction = pContext.m_43719_();
        
        // Side-face click, not replacing (m_7058_ false): FACING is the clicked face and HALF
        // comes from the hit height inside the block. For a block at y 64, a hit at y 64.7 leaves
        // 0.7 > 0.5 and gives TOP, while 64.3 gives BOTTOM.
        if (!pContext.m_7058_() && direction.m_122434_().m_122479_()) {
            blockstate = (BlockState) ((BlockState) blockstate
                .m_61124_(FACING, direction))
                .m_61124_(
                    HALF,
                    pContext.m_43720_().f_82480_ - pContext.m_8083_().m_123342_() > 0.5
                        ? Half.TOP
                        : Half.BOTTOM);
        } else {
            // Top or bottom face click, or replacing: FACING is the opposite of the placer's
            // horizontal direction. Clicking an upper face (UP) gives BOTTOM; any other face, such
            // as an underside, gives TOP.
            blockstate = (BlockState) ((BlockState) blockstate
                .m_61124_(FACING,
                    pContext.m_8125_().m_122424_()))
                .m_61124_(HALF, direction == Direction.UP ? Half.BOTTOM : Half.TOP);
        }
        
        // Sets FACING again by the same test and values as above. HALF keeps the value chosen
        // there.
        if (!pContext.m_7058_() && direction.m_122434_().m_122479_()) {
            blockstate = blockstate
                .m_61124_(FACING, direction);
        } else {
            blockstate = blockstate
                .m_61124_(FACING,
                    pContext.m_8125_().m_122424_());
        }
        
        // Only the exact fluid Fluids.f_76193_ marks the block waterlogged; any other fluid, or
        // none, leaves it false.
        return blockstate.m_61124_(WATERLOGGED,
            fluidstate.m_76152_() == Fluids.f_76193_);
    }
    
    /**
     * Every property used in the constructor or placement must be registered here, or setting it
     * on a state fails.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, HALF,
            WATERLOGGED);
    }
    
    /**
     * A waterlogged state reports the m_76068_(false) state of Fluids.f_76193_ so the water shows
     * inside the plate; otherwise it falls back to the default fluid state.
     */
    @Override
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED)
            ? Fluids.f_76193_.m_76068_(false)
            : super.m_5888_(state);
    }
    
    /**
     * On any neighbor shape change, a waterlogged plate schedules a water tick at its own position
     * with water's own delay, so the contained water can spread. The block state itself is left to
     * the superclass.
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
}
