/*
 * Homing enchantment. Its values and item check match ExplosiveShotEnchantment. The only
 * difference is the first constructor argument, field_9091 instead of field_9088.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Homing — Bows and crossbows, max I
 */
public class HomingEnchantment extends class_1887 {
    public HomingEnchantment() {
        super(class_1887.class_1888.field_9091,
              class_1886.field_9070,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 20; }
    @Override public int method_20742(int level) { return 70; }
    @Override public int method_8183() { return 1; }
    /**
     * The two instanceof tests also accept subclasses of class_1753 and class_1764.
     */
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764;
    }
}
