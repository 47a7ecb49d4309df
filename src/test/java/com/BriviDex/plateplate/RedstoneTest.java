/*
 * Checks redstone between plate blocks at POS and the position east of it. The powered kinds must
 * report a signal and give 15 toward every side, and a lamp plate placed beside one comes out lit.
 * The lamp kinds light when a powered plate appears beside them; when it is replaced by a plain
 * plate they stay lit until their scheduled tick runs, and only then go dark. On a client-side
 * level the lamp does not light.
 */
package com.BriviDex.plateplate;

import static com.BriviDex.plateplate.Plates.POS;
import static com.BriviDex.plateplate.Plates.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.BriviDex.plateplate.block.ModLampPlateBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class RedstoneTest {
    private static final BlockPos BESIDE = POS.m_121945_(Direction.EAST);

    @ParameterizedTest
    @ValueSource(strings = {"powered_plate", "hanging_powered_plate"})
    void poweredPlatesPowerALampPlateBesideThem(String id) {
        Block powered = Plates.block(id);
        BlockState state = powered.m_49966_();
        // The level is passed as null, so m_7899_ and m_6378_ must answer from the state alone,
        // with 15 toward all six sides.
        assertTrue(powered.m_7899_(state));
        for (Direction side : Direction.values()) {
            assertEquals(15, powered.m_6378_(state, null, BESIDE, side), side.name());
        }
        Level level = new ServerLevel();
        level.m_7731_(BESIDE, state, 3);
        // The lamp comes out lit straight from placement beside the powered plate, with no m_6861_
        // call.
        assertTrue(place(level, "lamp_plate", POS, Direction.UP, 0.0, false).m_61143_(ModLampPlateBlock.LIT));
    }

    @ParameterizedTest
    @ValueSource(strings = {"lamp_plate", "hanging_lamp_plate"})
    void lampPlatesLightWithPowerAndGoDarkOnTheirTickWithout(String id) {
        ServerLevel level = new ServerLevel();
        Block lamp = Plates.block(id);
        level.m_7731_(POS, lamp.m_49966_(), 3);
        assertEquals(0, level.m_8055_(POS).m_60791_());

        power(level, true);
        assertTrue(level.m_8055_(POS).m_61143_(ModLampPlateBlock.LIT));
        assertEquals(15, level.m_8055_(POS).m_60791_());
        // Placing a lamp again while power is beside it also gives a lit state.
        assertTrue(place(level, id, POS, Direction.UP, 0.0, false).m_61143_(ModLampPlateBlock.LIT));

        power(level, false);
        // Losing power does not darken the lamp at once; instead exactly one tick is added at POS
        // with delay 4.
        assertTrue(level.m_8055_(POS).m_61143_(ModLampPlateBlock.LIT));
        assertEquals(List.of(new Level.Tick(POS, lamp, 4)), level.ticks);
        // If power comes back before that tick runs, running the tick leaves the lamp lit.
        power(level, true);
        lamp.m_213897_(level.m_8055_(POS), level, POS, null);
        assertTrue(level.m_8055_(POS).m_61143_(ModLampPlateBlock.LIT));

        power(level, false);
        lamp.m_213897_(level.m_8055_(POS), level, POS, null);
        assertFalse(level.m_8055_(POS).m_61143_(ModLampPlateBlock.LIT));
        assertEquals(0, level.m_8055_(POS).m_60791_());

        // The client-side level gets the same change, but the lamp stays unlit there.
        Level client = new Level(true);
        client.m_7731_(POS, lamp.m_49966_(), 3);
        power(client, true);
        assertFalse(client.m_8055_(POS).m_61143_(ModLampPlateBlock.LIT));
    }

    /** Puts a powered plate beside the lamp, or a plain plate in its place, and tells the lamp. */
    private static void power(Level level, boolean on) {
        level.m_7731_(BESIDE, Plates.block(on ? "powered_plate" : "plate").m_49966_(), 3);
        BlockState lamp = level.m_8055_(POS);
        // The lamp is told of the change by a direct m_6861_ call with the beside block as its
        // source.
        lamp.m_60734_().m_6861_(lamp, level, POS, level.m_8055_(BESIDE).m_60734_(), BESIDE, false);
    }
}
