// Stand-in for Minecraft's SmeltingRecipe: one input item, one output stack.
package net.minecraft;

public class class_3861 {
    private final class_1792 input;
    private final class_1799 output;

    public class_3861(class_1792 input, class_1799 output) {
        this.input = input;
        this.output = output;
    }

    public boolean matches(class_1277 inventory) {
        return inventory.stacks[0].method_7909() == input;
    }

    /** getOutput */
    public class_1799 method_8110(class_5455 registryManager) {
        return output;
    }
}
