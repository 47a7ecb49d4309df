// Stands in for the game's 3x3 CraftingMenu; without the vanilla crafting table its own check never holds.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class CraftingMenu extends AbstractContainerMenu {
    private final Inventory inventory;
    private final ContainerLevelAccess access;

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(containerId);
        this.inventory = inventory;
        this.access = access;
    }

    @Override
    public boolean m_6875_(Player player) {
        return false;
    }
}
