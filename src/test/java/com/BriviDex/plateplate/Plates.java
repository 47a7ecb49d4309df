package com.BriviDex.plateplate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod as Forge constructs it, and a player's placing of its blocks. */
final class Plates {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        // Runs once, when this class first loads, so the blocks are registered before block()
        // looks any of them up.
        new PlatePlate();
    }

    static Block block(String id) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(PlatePlate.MOD_ID, id));
    }

    /** The state placed at pos by a player looking north who clicked face at hitY above pos. */
    static BlockState place(Level level, String id, BlockPos pos, Direction face, double hitY, boolean replacing) {
        // The hit is at the centre of the column, with hitY measured up from the bottom of pos,
        // from 0 to 1.
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + hitY, pos.m_123343_() + 0.5);
        return block(id).m_5573_(new BlockPlaceContext(level, pos, face, hit, Direction.NORTH, replacing));
    }
}
