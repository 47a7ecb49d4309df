// Stands in for Forge's ForgeRegistries: the block and item registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * An unknown id gives null here, whereas Forge's block and item registries give their air default.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = create();
    public static final IForgeRegistry<Item> ITEMS = create();

    private static <V> IForgeRegistry<V> create() {
        Map<ResourceLocation, V> entries = new HashMap<>();
        return new IForgeRegistry<>() {
            @Override
            public void register(ResourceLocation key, V value) {
                entries.put(key, value);
            }

            @Override
            public V getValue(ResourceLocation key) {
                return entries.get(key);
            }
        };
    }
}
