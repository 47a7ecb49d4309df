// Stands in for the game's Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12967_ = new ResourceLocation("minecraft", "interact_with_crafting_table");
}
