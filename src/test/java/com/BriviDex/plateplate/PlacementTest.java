/*
 * Places each plate kind through Plates.place on a server-side level and checks the resulting
 * state: facing and half, the bounds of its m_5940_ shape, waterlogging and the ticks it
 * schedules, path-finding answers, and rotation and mirroring. The non-hanging and hanging kinds
 * are tested apart because they take their facing differently. Only the water is put into the
 * level; the plate states are compared just as m_5573_ returns them.
 */
package com.BriviDex.plateplate;

import static com.BriviDex.plateplate.Plates.POS;
import static com.BriviDex.plateplate.Plates.place;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.BriviDex.plateplate.block.ModPlateBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class PlacementTest {
    private final Level level = new ServerLevel();

    /**
     * Lists the box's six fields in the order the expected arrays use; for the floor plate that is
     * {0, 0, 0, 1, 3/16, 1}, a slab 3/16 thick.
     */
    private double[] bounds(BlockState state) {
        AABB box = state.m_60734_().m_5940_(state, level, POS, null).m_83215_();
        return new double[] {box.f_82288_, box.f_82289_, box.f_82290_, box.f_82291_, box.f_82292_, box.f_82293_};
    }

    private void assertPlaced(Direction facing, Half half, BlockState state) {
        assertEquals(facing, state.m_61143_(ModPlateBlock.FACING));
        assertEquals(half, state.m_61143_(ModPlateBlock.HALF));
    }

    @ParameterizedTest
    @ValueSource(strings = {"plate", "powered_plate", "lamp_plate", "crafting_plate"})
    void floorAndCeilingPlatesTakeFacingAndHalfFromWhereTheyArePlaced(String id) {
        // A side click above the middle (0.8) gives TOP and one below it (0.3) gives BOTTOM;
        // either way the facing is the clicked side itself.
        BlockState high = place(level, id, POS, Direction.EAST, 0.8, false);
        assertPlaced(Direction.EAST, Half.TOP, high);
        assertPlaced(Direction.WEST, Half.BOTTOM, place(level, id, POS, Direction.WEST, 0.3, false));
        // A top-face click at 0.0 gives SOUTH and BOTTOM, and an underside click at 1.0 gives
        // SOUTH and TOP; SOUTH is the opposite of the NORTH look direction that Plates.place
        // always passes.
        BlockState floor = place(level, id, POS, Direction.UP, 0.0, false);
        assertPlaced(Direction.SOUTH, Half.BOTTOM, floor);
        assertPlaced(Direction.SOUTH, Half.TOP, place(level, id, POS, Direction.DOWN, 1.0, false));
        // With replacing set, a low side click still gives SOUTH and TOP, whereas without
        // replacing a low side click gives that side and BOTTOM.
        assertPlaced(Direction.SOUTH, Half.TOP, place(level, id, POS, Direction.EAST, 0.3, true));

        // The bottom plate fills the lowest 3/16 of the block, and the top plate the highest, from
        // 13/16 to 1.
        assertArrayEquals(new double[] {0, 0, 0, 1, 3 / 16.0, 1}, bounds(floor));
        assertArrayEquals(new double[] {0, 13 / 16.0, 0, 1, 1, 1}, bounds(high));
    }

    @ParameterizedTest
    @ValueSource(strings = {"hanging_plate", "hanging_powered_plate", "hanging_lamp_plate"})
    void hangingPlatesFaceTheClickedWallSideAndLieAgainstIt(String id) {
        // Hanging kinds take a horizontal clicked side as their facing, and SOUTH for a top-face
        // click or when replacing.
        assertEquals(Direction.WEST, place(level, id, POS, Direction.WEST, 0.5, false).m_61143_(ModPlateBlock.FACING));
        assertEquals(Direction.SOUTH, place(level, id, POS, Direction.UP, 0.0, false).m_61143_(ModPlateBlock.FACING));
        assertEquals(Direction.SOUTH, place(level, id, POS, Direction.EAST, 0.5, true).m_61143_(ModPlateBlock.FACING));

        BlockState state = Plates.block(id).m_49966_();
        // t and u are 3/16 and 13/16: each facing gives a 3/16-thick slab on the side opposite the
        // facing, e.g. NORTH fills z from 13/16 to 1.
        double t = 3 / 16.0, u = 13 / 16.0;
        assertArrayEquals(new double[] {0, 0, u, 1, 1, 1}, bounds(state.m_61124_(ModPlateBlock.FACING, Direction.NORTH)));
        assertArrayEquals(new double[] {0, 0, 0, 1, 1, t}, bounds(state.m_61124_(ModPlateBlock.FACING, Direction.SOUTH)));
        assertArrayEquals(new double[] {0, 0, 0, t, 1, 1}, bounds(state.m_61124_(ModPlateBlock.FACING, Direction.EAST)));
        assertArrayEquals(new double[] {u, 0, 0, 1, 1, 1}, bounds(state.m_61124_(ModPlateBlock.FACING, Direction.WEST)));
    }

    @ParameterizedTest
    @ValueSource(strings = {"plate", "powered_plate", "hanging_plate", "hanging_powered_plate", "lamp_plate",
        "hanging_lamp_plate", "crafting_plate"})
    void platesWaterlogWhereWaterStands(String id) {
        // The wet position is one above POS, so the two placements sit at different positions and
        // POS itself stays dry.
        BlockPos wetPos = POS.m_121945_(Direction.UP);
        level.setFluid(wetPos, Fluids.f_76193_.m_76068_(false));
        BlockState wet = place(level, id, wetPos, Direction.UP, 0.0, false);
        BlockState dry = place(level, id, POS, Direction.UP, 0.0, false);
        Block block = wet.m_60734_();
        assertTrue(wet.m_61143_(ModPlateBlock.WATERLOGGED));
        assertSame(Fluids.f_76193_, block.m_5888_(wet).m_76152_());
        assertFalse(dry.m_61143_(ModPlateBlock.WATERLOGGED));
        assertSame(Fluids.f_76191_, block.m_5888_(dry).m_76152_());

        // m_7417_ on the dry plate, with the wet one as its neighbour above, returns the state
        // unchanged and schedules nothing.
        assertEquals(dry, block.m_7417_(dry, Direction.UP, wet, level, POS, wetPos));
        assertEquals(List.of(), level.ticks);
        // The same call on the wet plate also returns it unchanged but schedules one water tick at
        // its own position with delay 5.
        assertEquals(wet, block.m_7417_(wet, Direction.DOWN, dry, level, wetPos, POS));
        assertEquals(List.of(new Level.Tick(wetPos, Fluids.f_76193_, 5)), level.ticks);

        // WATER is true only for the waterlogged state.
        assertTrue(block.m_7357_(wet, level, wetPos, PathComputationType.WATER));
        assertFalse(block.m_7357_(dry, level, POS, PathComputationType.WATER));
        // LAND and AIR are checked at POS for both states and must be false whether or not there
        // is water.
        for (BlockState state : List.of(wet, dry)) {
            assertFalse(block.m_7357_(state, level, POS, PathComputationType.LAND));
            assertFalse(block.m_7357_(state, level, POS, PathComputationType.AIR));
        }
    }

    @ParameterizedTest
    @ValueSource(strings = {"plate", "powered_plate", "hanging_plate", "hanging_powered_plate", "lamp_plate",
        "hanging_lamp_plate", "crafting_plate"})
    void rotateAndMirrorTurnTheFacing(String id) {
        Block block = Plates.block(id);
        BlockState north = block.m_49966_().m_61124_(ModPlateBlock.FACING, Direction.NORTH);
        BlockState east = north.m_61124_(ModPlateBlock.FACING, Direction.EAST);
        // CLOCKWISE_90 turns NORTH to EAST.
        assertEquals(east, block.m_6843_(north, Rotation.CLOCKWISE_90));
        // LEFT_RIGHT swaps north and south, while FRONT_BACK leaves NORTH as it is and turns EAST
        // into WEST.
        assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(ModPlateBlock.FACING));
        assertEquals(north, block.m_6943_(north, Mirror.FRONT_BACK));
        assertEquals(Direction.WEST, block.m_6943_(east, Mirror.FRONT_BACK).m_61143_(ModPlateBlock.FACING));
    }
}
