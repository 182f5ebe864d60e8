/*
 * Life steal enchantment. For levels 1 to 3, method_8182 gives 10, 18 and 26, and method_20742
 * gives 50, 58 and 66. Item acceptance is left to class_1887.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Life Steal — max III
 */
public class LifeStealEnchantment extends class_1887 {
    public LifeStealEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9074,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 10 + (level - 1) * 8; }
    @Override public int method_20742(int level) { return 50 + (level - 1) * 8; }
    @Override public int method_8183() { return 3; }
}
