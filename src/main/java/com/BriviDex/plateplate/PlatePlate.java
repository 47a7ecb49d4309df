/*
 * Forge builds this class from the @Mod id "plateplate", and its constructor hands both deferred
 * registers of ModBlocks to the mod event bus.
 */
package com.BriviDex.plateplate;

import com.BriviDex.plateplate.block.ModBlocks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PlatePlate.MOD_ID)
public class PlatePlate {
    public static final String MOD_ID = "plateplate";

    public PlatePlate() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlocks.ITEMS.register(modEventBus);
    }
}
