// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    /** Durability; 0 for items that take no damage. */
    public final int maxDamage;

    public class_1792() {
        this(0);
    }

    public class_1792(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    /** appendTooltip */
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }
}
