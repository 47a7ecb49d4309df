/*
 * Checks the crafting plate's right-click on a server-side and a client-side level, and how long
 * the menu it opens stays valid. On the server the click must return CONSUME, set the player's
 * open menu to a ModCraftMenu titled container.crafting and count the crafting stat once. The menu
 * stays valid only while the same block is still at POS and the player is within reach. On the
 * client the click returns SUCCESS, opens nothing and awards no stat.
 */
package com.BriviDex.plateplate;

import static com.BriviDex.plateplate.Plates.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.BriviDex.plateplate.container.ModCraftMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class CraftingPlateTest {
    private final Block block = Plates.block("crafting_plate");
    private final BlockState state = block.m_49966_();

    @Test
    void rightClickOnTheServerOpensACraftingMenuThatStaysValidBesideThePlate() {
        Level level = new ServerLevel();
        level.m_7731_(POS, state, 3);
        // The player stands 7.5 blocks from the plate's centre on z: squared distance 56.25,
        // within 64; the step to z 9 makes it 72.25, past the limit.
        Player player = new Player(POS.m_123341_() + 0.5, POS.m_123342_() + 0.5, POS.m_123343_() + 8.0);
        assertEquals(InteractionResult.CONSUME, block.m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null));
        ModCraftMenu menu = assertInstanceOf(ModCraftMenu.class, player.f_36096_);
        assertEquals(Component.m_237115_("container.crafting"), player.menuTitle);
        assertEquals(1, player.stats.get(Stats.f_12967_));

        assertTrue(menu.m_6875_(player));
        player.z += 1;
        assertFalse(menu.m_6875_(player));
        player.z -= 1;
        // Same position and distance but another block at POS: the check also demands the very
        // block that opened the menu.
        level.m_7731_(POS, Plates.block("plate").m_49966_(), 3);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void rightClickOnTheClientOpensNothing() {
        Level level = new Level(true);
        level.m_7731_(POS, state, 3);
        Player player = new Player(0.5, 64.5, 1.5);
        assertEquals(InteractionResult.SUCCESS, block.m_6227_(state, level, POS, player, InteractionHand.MAIN_HAND, null));
        assertNull(player.f_36096_);
        assertTrue(player.stats.isEmpty());
    }
}
