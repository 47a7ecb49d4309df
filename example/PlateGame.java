// Plays the game's part for PlatePlate on the stand-in level: constructs the mod as Forge would,
// then places, powers, floods and uses its blocks and prints what the mod's code answers.
import com.BriviDex.plateplate.PlatePlate;
import com.BriviDex.plateplate.block.ModLampPlateBlock;
import com.BriviDex.plateplate.block.ModPlateBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PlateGame {
    /**
     * A single server-side level that place, show, neighbourChanged and showLamp all use, so the
     * later steps of main see what earlier steps put into it.
     */
    static final ServerLevel level = new ServerLevel();

    public static void main(String[] args) {
        // Constructing the mod hands its deferred block and item registers to the mod event bus;
        // the ForgeRegistries lookups in place rely on this having been done first.
        new PlatePlate();
        String[] ids = {"plate", "powered_plate", "hanging_plate", "hanging_powered_plate", "lamp_plate",
            "hanging_lamp_plate", "crafting_plate"};
        // Each id gets its own column x = 2 * i, with rows y = 0, 2 and 4 for its three
        // placements, so no two placements share a position; for i = 3 they are (6,0,0), (6,2,0)
        // and (6,4,0).
        for (int i = 0; i < ids.length; i++) {
            // A click on the east side at 0.8 of the block's height; PlacementTest expects the
            // non-hanging kinds to come out facing EAST with half TOP from such a high side click.
            show(ids[i], "on a wall side, high", new BlockPos(2 * i, 0, 0), Direction.EAST, 0.8);
            // A click on the top face with the player looking north; PlacementTest expects facing
            // SOUTH for every kind, and half BOTTOM for the non-hanging ones.
            show(ids[i], "on a floor", new BlockPos(2 * i, 2, 0), Direction.UP, 0.0);
            // A click on the underside at full height; the non-hanging kinds are expected to give
            // SOUTH and TOP.
            show(ids[i], "under a ceiling", new BlockPos(2 * i, 4, 0), Direction.DOWN, 1.0);
        }

        // Two neighbours one apart on x; the second holds the lamp's power source, which is
        // swapped below from a powered plate to a plain one.
        BlockPos lampPos = new BlockPos(0, 10, 0), besidePos = new BlockPos(1, 10, 0);
        place("lamp_plate", lampPos, Direction.UP, 0.0);
        place("powered_plate", besidePos, Direction.UP, 0.0);
        // Calls the lamp's m_6861_ with the beside position as the source, the same call
        // RedstoneTest's power helper makes after each swap.
        neighbourChanged(lampPos, besidePos);
        showLamp("lamp plate beside a powered plate", lampPos);
        // A plain plate in place of the powered one takes the power away; RedstoneTest expects the
        // lamp to stay lit until its scheduled tick runs.
        place("plate", besidePos, Direction.UP, 0.0);
        neighbourChanged(lampPos, besidePos);
        // Takes the newest entry of level.ticks; RedstoneTest expects a lamp that loses power to
        // add one tick at its own position with delay 4.
        Level.Tick tick = level.ticks.get(level.ticks.size() - 1);
        System.out.println("the lamp plate scheduled a tick in " + tick.delay());
        BlockState lamp = level.m_8055_(tick.pos());
        // Runs that tick by hand with m_213897_ on the block found at the tick's position, passing
        // null as the tests do; only now is the lamp expected to go dark.
        lamp.m_60734_().m_213897_(lamp, level, tick.pos(), null);
        showLamp("lamp plate after the power went and its tick came", lampPos);

        BlockPos wetPos = new BlockPos(0, 12, 0);
        // The water is put at the position before the plate is placed, so the placement sees it;
        // the tests then expect WATERLOGGED true and a water fluid from m_5888_.
        level.setFluid(wetPos, Fluids.f_76193_.m_76068_(false));
        BlockState wet = place("plate", wetPos, Direction.UP, 0.0);
        System.out.println("plate placed in water: waterlogged " + wet.m_61143_(ModPlateBlock.WATERLOGGED)
            + ", fluid " + wet.m_60734_().m_5888_(wet));

        BlockPos craftPos = new BlockPos(0, 20, 0);
        BlockState crafting = place("crafting_plate", craftPos, Direction.UP, 0.0);
        // The player's squared distance to the plate's centre (0.5, 20.5, 0.5) is 1 + 0.25 + 0 =
        // 1.25, well within the 64 that m_38889_ allows.
        Player player = new Player(1.5, 20, 0.5);
        // On a server-side level CraftingPlateTest expects CONSUME here, an open ModCraftMenu
        // titled container.crafting and a crafting stat of 1.
        System.out.println("right-click on the crafting plate: " + crafting.m_60734_().m_6227_(crafting, level,
            craftPos, player, InteractionHand.MAIN_HAND, new BlockHitResult()));
        System.out.println("open menu: " + player.f_36096_.getClass().getSimpleName() + ", titled "
            + player.menuTitle.key() + ", crafting stat " + player.stats.get(Stats.f_12967_));
        System.out.println("menu still valid beside the plate: " + player.f_36096_.m_6875_(player));
        // At x 21.5 the squared distance becomes 21 * 21 + 0.25 = 441.25, past 64, so the menu
        // check turns false.
        player.x += 20;
        System.out.println("menu still valid 20 blocks away: " + player.f_36096_.m_6875_(player));
    }

    static BlockState place(String id, BlockPos pos, Direction face, double hitY) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(PlatePlate.MOD_ID, id));
        // The hit point is the block's centre in x and z with hitY as the height above its base,
        // so hitY 0.8 at y 0 gives a hit at height 0.8.
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + hitY, pos.m_123343_() + 0.5);
        // The player always looks north and nothing is replaced, as in the tests' Plates.place;
        // unlike that helper, the result also goes to level.m_7731_ with flag 3, and main later
        // reads positions back through m_8055_.
        BlockState state = block.m_5573_(new BlockPlaceContext(level, pos, face, hit, Direction.NORTH, false));
        level.m_7731_(pos, state, 3);
        return state;
    }

    static void show(String id, String where, BlockPos pos, Direction face, double hitY) {
        BlockState state = place(id, pos, face, hitY);
        // The shape is asked for with a null context, as PlacementTest does, and only its m_83215_
        // box is printed.
        System.out.println(id + " " + where + ": " + state + ", shape "
            + state.m_60734_().m_5940_(state, level, pos, null).m_83215_());
    }

    static void neighbourChanged(BlockPos pos, BlockPos fromPos) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_6861_(state, level, pos, level.m_8055_(fromPos).m_60734_(), fromPos, false);
    }

    static void showLamp(String what, BlockPos pos) {
        BlockState lamp = level.m_8055_(pos);
        // RedstoneTest expects light 15 while LIT is true and 0 while it is false.
        System.out.println(what + ": lit " + lamp.m_61143_(ModLampPlateBlock.LIT) + ", light " + lamp.m_60791_());
    }
}
