/*
 * Telekinesis enchantment with one level and the constant values 25 and 75. Its item check is the
 * broadest in this package, covering seven item classes. Like Homing, it passes field_9091 as the
 * first superclass argument.
 */
package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Telekinesis — Tools, swords, bows and crossbows, max I
 */
public class TelekinesisEnchantment extends class_1887 {
    public TelekinesisEnchantment() {
        super(class_1887.class_1888.field_9091,
              class_1886.field_9069,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 25; }
    @Override public int method_20742(int level) { return 75; }
    @Override public int method_8183() { return 1; }
    @Override public boolean method_8192(class_1799 stack) {
        // The item is fetched once and run through a chain of instanceof tests that stops at the
        // first match. An item that is not one of these seven classes or a subclass is rejected.
        class_1792 item = stack.method_7909();
        return item instanceof class_1810
            || item instanceof class_1743
            || item instanceof class_1821
            || item instanceof class_1794
            || item instanceof class_1829
            || item instanceof class_1753
            || item instanceof class_1764;
    }
}
