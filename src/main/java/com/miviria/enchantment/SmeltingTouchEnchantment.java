/*
 * Smelting touch enchantment with one level, class_1810 items only, and the constant values 15 and
 * 65.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Smelting Touch — Pickaxes, max I
 */
public class SmeltingTouchEnchantment extends class_1887 {

    public SmeltingTouchEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9069,
              new class_1304[]{class_1304.field_6173});
    }

    /**
     * Uses the same item test as VeinMiner and Prospector, so all three accept exactly the same
     * items.
     */
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1810;
    }
    @Override public int method_8182(int level) { return 15; }
    @Override public int method_20742(int level) { return 65; }
    @Override public int          method_8183() { return 1; }
}
