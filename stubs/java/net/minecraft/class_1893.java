// Stand-in for Minecraft's Enchantments: the vanilla ones the mod names.
package net.minecraft;

public class class_1893 {
    private static final class_1304[] MAINHAND = {class_1304.field_6173};

    /** SILK_TOUCH */
    public static final class_1887 field_9099 = new class_1887(class_1887.class_1888.field_9091, class_1886.field_9069, MAINHAND);
    /** MULTISHOT: crossbows only */
    public static final class_1887 field_9108 = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9070, MAINHAND) {
        @Override public boolean method_8192(class_1799 stack) { return stack.method_7909() instanceof class_1764; }
    };
    /** BANE_OF_ARTHROPODS */
    public static final class_1887 field_9112 = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9074, MAINHAND);
    /** SMITE */
    public static final class_1887 field_9123 = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9074, MAINHAND);
}
