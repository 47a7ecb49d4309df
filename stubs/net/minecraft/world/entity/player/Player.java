// Stands in for the game's Player: a position, an inventory, the menu it has open and the stats it was awarded.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    public double x, y, z;
    public AbstractContainerMenu f_36096_;
    /** The title the open menu's screen shows. */
    public Component menuTitle;
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    private final Inventory inventory = new Inventory();
    private int containerCounter;

    public Player(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_5893_(MenuProvider provider) {
        f_36096_ = provider.m_7208_(++containerCounter, inventory, this);
        menuTitle = provider.m_5446_();
    }

    public void m_36220_(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
