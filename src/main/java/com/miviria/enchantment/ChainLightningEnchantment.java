/*
 * Chain lightning enchantment. method_8182 and method_20742 both rise by 10 per level and stay 50
 * apart, so level 3 gives 35 and 85. It has no item check override.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Chain Lightning — max III
 */
public class ChainLightningEnchantment extends class_1887 {
    public ChainLightningEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9074,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 15 + (level - 1) * 10; }
    @Override public int method_20742(int level) { return 65 + (level - 1) * 10; }
    @Override public int method_8183() { return 3; }
}
