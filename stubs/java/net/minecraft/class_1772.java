// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1772 extends class_1792 {
    /** getEnchantmentNbt: the enchantments the book stores */
    public static Map<class_1887, Integer> method_7806(class_1799 stack) {
        return stack.enchantments;
    }

    /** appendTooltip: each stored enchantment's name, with its level where it has more than one */
    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        for (Map.Entry<class_1887, Integer> e : class_1890.method_22445(method_7806(stack)).entrySet()) {
            class_2960 id = class_7923.field_41176.getId(e.getKey());
            class_5250 name = class_2561.method_43471("enchantment." + id.namespace() + "." + id.path());
            if (e.getValue() != 1 || e.getKey().method_8183() != 1) {
                name.append(class_2561.method_43470(" ")).append(class_2561.method_43471("enchantment.level." + e.getValue()));
            }
            tooltip.add(name.method_27692(class_124.field_1080));
        }
    }
}
