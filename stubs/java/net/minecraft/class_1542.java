// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    public class_1297 thrower;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        method_24203(x, y, z);
        this.stack = stack;
    }

    /** getStack */
    public class_1799 method_6983() {
        return stack;
    }

    /** getOwner: the entity that threw it, if any */
    public class_1297 method_24921() {
        return thrower;
    }
}
