// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() {
        Arrays.fill(main, class_1799.EMPTY);
    }

    /** insertStack: onto stacks of the same item with room, then into empty slots; true when any of it went in */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        int max = stack.method_7909().maxDamage > 0 ? 1 : 64;
        for (class_1799 slot : main) {
            if (slot.method_7909() == stack.method_7909() && slot.enchantments.equals(stack.enchantments)) {
                int moved = Math.min(stack.method_7947(), max - slot.method_7947());
                slot.method_7939(slot.method_7947() + moved);
                stack.method_7939(stack.method_7947() - moved);
            }
        }
        for (int i = 0; i < main.length && !stack.method_7960(); i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.method_7939(0);
            }
        }
        return stack.method_7947() < before;
    }
}
