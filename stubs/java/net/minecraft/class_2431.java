// Stand-in for Minecraft's ExperienceDroppingBlock: mined without Silk Touch, it drops an XP orb.
package net.minecraft;

public class class_2431 extends class_2248 {
    /** experienceDropped */
    private final class_6017 field_27195;

    @SafeVarargs
    public class_2431(String name, class_1792 drop, class_6017 experience, class_6862<class_2248>... tags) {
        super(name, drop, tags);
        field_27195 = experience;
    }

    @Override
    protected void onStacksDropped(class_2680 state, class_3218 world, class_2338 pos, class_1799 tool, boolean dropExperience) {
        if (!dropExperience || class_1890.method_8225(class_1893.field_9099, tool) > 0) return;
        int xp = field_27195.method_35008(world.field_9229);
        class_243 c = class_243.method_24953(pos);
        // One orb takes all the XP, with no doTileDrops game-rule check as Minecraft makes.
        if (xp > 0) world.method_8649(new class_1303(world, c.field_1352, c.field_1351, c.field_1350, xp));
    }
}
