// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    /** insertStack: onto a stack of the same item with room, else into an empty slot; false when full */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int max = stack.method_7909().maxDamage > 0 ? 1 : 64;
        for (class_1799 slot : main) {
            if (slot.method_7909() == stack.method_7909() && slot.enchantments.equals(stack.enchantments)
                    && slot.method_7947() + stack.method_7947() <= max) {
                slot.method_7939(slot.method_7947() + stack.method_7947());
                stack.method_7939(0);
                return true;
            }
        }
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.method_7939(0);
                return true;
            }
        }
        return false;
    }
}
