// Stand-in for Minecraft's SimpleInventory.
package net.minecraft;

public class class_1277 {
    public final class_1799[] stacks;

    public class_1277(class_1799... stacks) {
        this.stacks = stacks;
    }
}
