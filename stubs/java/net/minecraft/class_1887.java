// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
    /** Rarity */
    public enum class_1888 {
        /** RARE */
        field_9088,
        /** VERY_RARE */
        field_9091
    }

    /**
     * Rarity has only RARE and VERY_RARE here; Minecraft also has COMMON and UNCOMMON.
     */
    public final class_1888 rarity;
    public final class_1886 target;
    public final class_1304[] slotTypes;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        this.rarity = rarity;
        this.target = target;
        this.slotTypes = slotTypes;
    }

    /** getMinPower */
    public int method_8182(int level) {
        return 1 + level * 10;
    }

    /** getMaxPower */
    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    /** getMaxLevel */
    public int method_8183() {
        return 1;
    }

    /** canCombine: both must accept the other */
    public final boolean method_8188(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    /** canAccept: no enchantment goes with itself */
    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    /** isAcceptableItem */
    public boolean method_8192(class_1799 stack) {
        return stack.method_7909() != null && target.isAcceptableItem(stack.method_7909());
    }
}
