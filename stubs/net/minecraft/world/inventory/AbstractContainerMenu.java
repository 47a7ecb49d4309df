// Stands in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractContainerMenu {
    public final int containerId;

    /**
     * Takes only the container id; the game's constructor also takes the menu type.
     */
    protected AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }

    public abstract boolean m_6875_(Player player);

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockState state = access.level().m_8055_(access.pos());
        BlockPos pos = access.pos();
        return state != null && state.m_60734_() == block
            && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0;
    }
}
