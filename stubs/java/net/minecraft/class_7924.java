// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public class class_7924 {
    /** BLOCK */
    public static final class_5321<class_2248> field_41254 = new class_5321<>(new class_2960("minecraft", "block"));
}
