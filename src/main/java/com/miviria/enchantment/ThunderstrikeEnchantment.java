/*
 * Thunderstrike enchantment with a single level and the constant values 20 and 70. It does not
 * override method_8192, so item acceptance is left to class_1887.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Thunderstrike — max I
 */
public class ThunderstrikeEnchantment extends class_1887 {
    public ThunderstrikeEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9074,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 20; }
    @Override public int method_20742(int level) { return 70; }
    @Override public int method_8183() { return 1; }
}
