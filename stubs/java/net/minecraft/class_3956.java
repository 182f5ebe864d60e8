// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public class class_3956<T> {
    /** SMELTING */
    public static final class_3956<class_3861> field_17546 = new class_3956<>();
}
