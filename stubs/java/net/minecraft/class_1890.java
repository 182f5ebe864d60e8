// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1890 {
    /** getLevel */
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    /** fromNbt: the stored enchantments with their levels, in stored order */
    public static Map<class_1887, Integer> method_22445(Map<class_1887, Integer> stored) {
        return new LinkedHashMap<>(stored);
    }
}
