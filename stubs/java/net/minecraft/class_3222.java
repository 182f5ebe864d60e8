// Stand-in for Minecraft's ServerPlayerEntity, with its interaction manager's block break.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    /** Breaks a block as the interaction manager does: BEFORE, removal, drops, tool damage, AFTER. */
    public boolean tryBreakBlock(class_2338 pos) {
        class_3218 world = (class_3218) this.world;
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        // A false from BEFORE just returns here, while Fabric would also fire CANCELED.
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, this, pos, state, blockEntity)) return false;
        world.method_8650(pos, false);
        class_1799 tool = method_6047();
        for (class_1799 drop : state.method_26189(new class_8567.class_8568(world)
                .method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51874(class_181.field_1229, tool)
                .method_51877(class_181.field_1226, this)
                .method_51877(class_181.field_1228, blockEntity))) {
            class_2248.method_9577(world, pos, drop);
        }
        state.method_26180(world, pos, tool, true);
        // The tool always loses one point here, while Minecraft leaves this to the item's
        // postMine.
        tool.method_7956(1, this, p -> p.method_20236(class_1268.MAIN_HAND));
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, blockEntity);
        return true;
    }
}
