package com.miviria.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1510;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1606;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

/**
 * Ender Slayer — Swords, max V
 * +3/+6/+9/+12.5/+16.5 damage vs Enderman, Endermite, Shulker, Ender Dragon.
 */
public class EnderSlayerEnchantment extends class_1887 {
    public EnderSlayerEnchantment() {
        super(class_1887.class_1888.field_9088,
              class_1886.field_9074,
              new class_1304[]{class_1304.field_6173});
    }
    @Override public int method_8182(int level) { return 5 + (level - 1) * 8; }
    @Override public int method_20742(int level) { return 25 + (level - 1) * 8; }
    @Override public int method_8183() { return 5; }
    @Override public boolean method_8192(class_1799 stack) {
        return stack.method_7909() instanceof class_1829;
    }

    /** True if the entity is an Enderman, Endermite, Shulker, or Ender Dragon. */
    public static boolean isEnderEntity(class_1309 e) {
        return e instanceof class_1560
            || e instanceof class_1559
            || e instanceof class_1606
            || e instanceof class_1510;
    }

    /** Bonus damage by level: I=+3, II=+6, III=+9, IV=+12.5, V=+16.5 */
    public static float bonusDamage(int level) {
        // Levels outside 1 to 5 add no damage, so a level above the method_8183 maximum gives 0,
        // not more.
        switch (level) {
            case 1: return 3.0f;
            case 2: return 6.0f;
            case 3: return 9.0f;
            case 4: return 12.5f;
            case 5: return 16.5f;
            default: return 0;
        }
    }

    /** Anchor duration in ticks by level: I=40t(2s), II=60t(3s) ... V=120t(6s) */
    public static int anchorTicks(int level) {
        // Unlike bonusDamage, there is no cap: level 1 gives 40 ticks, 5 gives 120, 6 gives 140,
        // and level 0 still gives 20.
        return 20 + level * 20;
    }
}
