// Stand-in for Minecraft's Blocks: the few the runs use.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2246 {
    public static final List<class_2248> BLOCKS = new ArrayList<>();
    private static final class_6862<class_2248> ORES =
            class_6862.method_40092(class_7924.field_41254, new class_2960("c", "ores"));

    public static final class_2248 AIR = register(new class_2248("air", null));
    public static final class_2248 STONE = register(new class_2248("stone", class_1802.STONE));
    /**
     * Each drop here is one fixed item whatever the tool, while Minecraft's iron ore gives itself
     * under Silk Touch and more raw iron with Fortune.
     */
    public static final class_2248 IRON_ORE = register(new class_2248("iron_ore", class_1802.RAW_IRON, ORES));
    /** An ore worth 4 XP. */
    public static final class_2431 XP_ORE = register(new class_2431("xp_ore", class_1802.XP_ORE, random -> 4, ORES));
    public static final class_2248 OAK_LOG = register(new class_2248("oak_log", class_1802.OAK_LOG, class_3481.field_15475));
    public static final class_2248 BIRCH_LOG = register(new class_2248("birch_log", class_1802.BIRCH_LOG, class_3481.field_15475));

    private static <T extends class_2248> T register(T block) {
        BLOCKS.add(block);
        return block;
    }
}
