// Stand-in for Minecraft's Block: a name, the item its loot table drops, and its tags.
package net.minecraft;

import java.util.Set;

public class class_2248 {
    public final String name;
    public final class_1792 drop;
    public final Set<class_6862<class_2248>> tags;
    public final class_2680 state = new class_2680(this);

    @SafeVarargs
    public class_2248(String name, class_1792 drop, class_6862<class_2248>... tags) {
        this.name = name;
        this.drop = drop;
        this.tags = Set.of(tags);
    }

    /** getRawIdFromState: the block's place among the game's blocks */
    public static int method_9507(class_2680 state) {
        return class_2246.BLOCKS.indexOf(state.method_26204());
    }

    /** dropStack: an item entity at the block's centre */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (stack.method_7960()) return;
        class_243 c = class_243.method_24953(pos);
        world.method_8649(new class_1542(world, c.field_1352, c.field_1351, c.field_1350, stack));
    }

    /** onStacksDropped */
    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
    }
}
