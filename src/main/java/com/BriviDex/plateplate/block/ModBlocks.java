/*
 * Declares the mod's seven blocks and, for each, a BlockItem under the same name, through two
 * deferred registers that PlatePlate attaches to the mod event bus. Every entry goes through
 * register, which adds the block and then an item whose supplier calls object.get(), so an item
 * can only be built once its block exists. The two lamp kinds take lampProperties for their light,
 * and the other five share plain m_284310_ properties.
 */
package com.BriviDex.plateplate.block;

import java.util.function.Supplier;

import com.BriviDex.plateplate.PlatePlate;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Both registers use the namespace PlatePlate.MOD_ID, so the ids become plateplate:plate,
     * plateplate:lamp_plate and so on.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, PlatePlate.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, PlatePlate.MOD_ID);

    /**
     * The names given here are the ids that the tests and the demo look up in ForgeRegistries.
     */
    public static final RegistryObject<Block> PLATE = register("plate",
        () -> new ModPlateBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> POWERED_PLATE = register("powered_plate",
        () -> new ModPoweredPlateBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> HANGING_PLATE = register("hanging_plate",
        () -> new ModHangingPlateBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> HANGING_POWERED_PLATE = register("hanging_powered_plate",
        () -> new ModHangingPoweredPlateBlock(BlockBehaviour.Properties.m_284310_()));
    public static final RegistryObject<Block> LAMP_PLATE = register("lamp_plate",
        () -> new ModLampPlateBlock(lampProperties()));
    public static final RegistryObject<Block> HANGING_LAMP_PLATE = register("hanging_lamp_plate",
        () -> new ModHangingLampPlateBlock(lampProperties()));
    public static final RegistryObject<Block> CRAFTING_PLATE = register("crafting_plate",
        () -> new ModCraftingPlateBlock(BlockBehaviour.Properties.m_284310_()));

    /** Light 15 while lit, 0 otherwise, as the game's redstone lamp. */
    private static BlockBehaviour.Properties lampProperties() {
        return BlockBehaviour.Properties.m_284310_()
            .m_60953_(state -> state.m_61143_(RedstoneTorchBlock.f_55674_) ? 15 : 0);
    }

    private static RegistryObject<Block> register(String name, Supplier<Block> block) {
        RegistryObject<Block> object = BLOCKS.register(name, block);
        // The lambda runs only when the item register calls it, so object.get() refers to the
        // block just registered; block and item share the name, e.g. plateplate:crafting_plate for
        // both.
        ITEMS.register(name, () -> new BlockItem(object.get(), new Item.Properties()));
        return object;
    }
}
