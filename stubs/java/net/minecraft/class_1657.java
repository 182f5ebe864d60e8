// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public int totalExperience;
    public boolean creative;

    public class_1657(class_1937 world) {
        super(world);
    }

    /** addExperience */
    public void method_7255(int experience) {
        totalExperience += experience;
    }

    /** isCreative */
    public boolean method_7337() {
        return creative;
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }
}
