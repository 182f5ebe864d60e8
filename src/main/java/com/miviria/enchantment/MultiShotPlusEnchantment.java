package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Multi-Shot Plus — Bows and crossbows, max II
 * Level I:  2 extra arrows
 * Level II: 4 extra arrows
 */
public class MultiShotPlusEnchantment extends class_1887 {
    public MultiShotPlusEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9070,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 15 + (level - 1) * 10; }
    @Override public int method_20742(int level) { return 65 + (level - 1) * 10; }
    @Override public int method_8183() { return 2; }
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764;
    }

    /** Extra arrow count: 2 at level I, otherwise 4. */
    public static int extraArrows(int level) {
        // Any level other than 1 yields 4, including level 0 or any level above the maximum of 2.
        return level == 1 ? 2 : 4;
    }
}
