// Stand-in for Minecraft's BlockState: one state per block.
package net.minecraft;

import java.util.List;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    /** isIn */
    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    /** onStacksDropped */
    public void method_26180(class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        block.onStacksDropped(this, world, pos, tool, dropExperience);
    }

    /** getDroppedStacks: the block's loot table, run with the given parameters */
    public List<class_1799> method_26189(class_8567.class_8568 builder) {
        class_8567 parameters = builder.build();
        class_52 table = parameters.world.method_8503().getLootTable(block);
        return table == null ? List.of() : table.generateLoot(new class_47(parameters));
    }

    /** getBlock */
    public class_2248 method_26204() {
        return block;
    }
}
