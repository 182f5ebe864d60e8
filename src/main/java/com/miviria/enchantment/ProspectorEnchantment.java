/*
 * Prospector enchantment for class_1810 items, with three levels. method_8182 and method_20742
 * step by 12 per level, giving 10/60, 22/72 and 34/84. It also has a static multiplier helper.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Prospector — Pickaxes, max III
 */
public class ProspectorEnchantment extends class_1887 {
    public ProspectorEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9069,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 10 + (level - 1) * 12; }
    @Override public int method_20742(int level) { return 60 + (level - 1) * 12; }
    @Override public int method_8183() { return 3; }

    /** Drop multiplier by level: I=1.25x, II=1.5x, III=1.75x */
    public static float multiplier(int level) {
        // The formula is linear and has no clamp. Level 0 yields 1.0 and level 4 would yield 2.0.
        // Steps of 0.25 are exact in float.
        return 1.0f + (level * 0.25f);
    }

    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1810;
    }
}
