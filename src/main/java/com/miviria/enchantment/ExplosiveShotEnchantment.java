/*
 * Explosive shot enchantment. method_8183 allows only one level, so the constant values 20 and 70
 * are the only ones it produces.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Explosive Shot — Bows and crossbows, max I
 */
public class ExplosiveShotEnchantment extends class_1887 {
    public ExplosiveShotEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9070,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 20; }
    @Override public int method_20742(int level) { return 70; }
    @Override public int method_8183() { return 1; }
    /**
     * Accepts a stack only when its item is a class_1753 or a class_1764, or a subclass of either.
     * Any other item returns false.
     */
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764;
    }
}
