/*
 * Looks up each of the seven ids through Plates.block, whose class initialiser constructs the mod
 * first, and checks that the block has the expected class. It then checks that the item registry
 * holds a BlockItem under the same id in the plateplate namespace, and that its m_40614_ gives
 * back that very block. Each assertion takes the id as its message, so a failure names the entry.
 */
package com.BriviDex.plateplate;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import com.BriviDex.plateplate.block.ModCraftingPlateBlock;
import com.BriviDex.plateplate.block.ModHangingLampPlateBlock;
import com.BriviDex.plateplate.block.ModHangingPlateBlock;
import com.BriviDex.plateplate.block.ModHangingPoweredPlateBlock;
import com.BriviDex.plateplate.block.ModLampPlateBlock;
import com.BriviDex.plateplate.block.ModPlateBlock;
import com.BriviDex.plateplate.block.ModPoweredPlateBlock;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class PlatePlateTest {
    @Test
    void registersTheSevenBlocksEachWithItsBlockItem() {
        // Map.of throws on a duplicate key, so the seven ids must stay distinct for the test to
        // run at all.
        Map<String, Class<?>> blocks = Map.of("plate", ModPlateBlock.class, "powered_plate", ModPoweredPlateBlock.class,
            "hanging_plate", ModHangingPlateBlock.class, "hanging_powered_plate", ModHangingPoweredPlateBlock.class,
            "lamp_plate", ModLampPlateBlock.class, "hanging_lamp_plate", ModHangingLampPlateBlock.class,
            "crafting_plate", ModCraftingPlateBlock.class);
        blocks.forEach((id, type) -> {
            Block block = Plates.block(id);
            assertInstanceOf(type, block, id);
            BlockItem item = assertInstanceOf(BlockItem.class,
                ForgeRegistries.ITEMS.getValue(new ResourceLocation("plateplate", id)), id);
            assertSame(block, item.m_40614_(), id);
        });
    }
}
