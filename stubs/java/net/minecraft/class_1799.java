// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    public int damage;
    public final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1799 enchant(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
        return this;
    }

    /** getItem */
    public class_1792 method_7909() {
        return item;
    }

    /** setCount */
    public void method_7939(int count) {
        this.count = count;
    }

    /** getCount */
    public int method_7947() {
        return count;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** copy */
    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    /** damage: at its durability the stack breaks and the callback runs */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (method_7960() || item.maxDamage <= 0) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        damage += amount;
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }
}
