package com.BriviDex.plateplate.container;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.block.Block;

/** The game's crafting menu, kept open while the player is within reach of the plate that opened it. */
public class ModCraftMenu extends CraftingMenu {
    private final ContainerLevelAccess access;
    private final Block block;

    public ModCraftMenu(int containerId, Inventory playerInventory, ContainerLevelAccess access, Block block) {
        super(containerId, playerInventory, access);
        // Kept here, because the superclass gives this class no way to read its own copy.
        this.access = access;
        this.block = block;
    }

    /**
     * The game's CraftingMenu checks for its own crafting table, which would close this menu at
     * once. Here the check is against the plate's block instead.
     */
    @Override
    public boolean m_6875_(Player player) {
        return AbstractContainerMenu.m_38889_(this.access, player, this.block);
    }
}
