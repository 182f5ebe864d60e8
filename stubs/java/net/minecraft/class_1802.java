// Stand-in for Minecraft's Items: the few the runs use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 STICK = new class_1792();
    public static final class_1792 STONE = new class_1792();
    public static final class_1792 RAW_IRON = new class_1792();
    public static final class_1792 IRON_INGOT = new class_1792();
    /**
     * Minecraft has no such item; only this stub defines it.
     */
    public static final class_1792 XP_ORE = new class_1792();
    public static final class_1792 OAK_LOG = new class_1792();
    public static final class_1792 BIRCH_LOG = new class_1792();
    public static final class_1792 CHARCOAL = new class_1792();
    public static final class_1810 IRON_PICKAXE = new class_1810(250);
    public static final class_1743 IRON_AXE = new class_1743(250);
    public static final class_1829 IRON_SWORD = new class_1829(250);
    public static final class_1753 BOW = new class_1753(384);
    public static final class_1764 CROSSBOW = new class_1764(465);
    public static final class_1772 ENCHANTED_BOOK = new class_1772();
}
