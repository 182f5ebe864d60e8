/*
 * Lumberjack enchantment with a single level. Like SmeltingTouch and VeinMiner, it passes
 * field_9069 as its second constructor argument.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Lumberjack — Axes, max I
 */
public class LumberjackEnchantment extends class_1887 {
    public LumberjackEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9069,
              new class_1304[]{class_1304.field_6173});
    }
    /**
     * Only class_1743 items and their subclasses pass. The constant values 22 and 72 apply at its
     * one level.
     */
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1743;
    }
    @Override public int method_8182(int level) { return 22; }
    @Override public int method_20742(int level) { return 72; }
    @Override public int method_8183() { return 1; }
}
