// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7923 {
    /** ENCHANTMENT */
    public static final class_2378<class_1887> field_41176 = new class_2378<>();
}
