/*
 * Maps enchantments to two translation keys each and appends them to an item tooltip as two styled
 * lines. register fills one static map through put, and appendTooltip reads that map by
 * enchantment, so register has to run before any tooltip is built or every lookup finds nothing.
 * Repeated register calls overwrite the same keys with equal values and add no duplicates.
 */
package com.miviria.init;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1887;
import net.minecraft.class_2561;

public class EnchantmentTooltips {

    /**
     * The first key names the items the enchantment fits and the second holds its description;
     * both are translation keys, not display text.
     */
    public record TooltipData(String applicableKey, String descKey) {}

    /**
     * Keyed by the enchantment instances from ModEnchantments, so a lookup only hits when given
     * those same objects.
     */
    private static final Map<class_1887, TooltipData> DATA = new HashMap<>();

    public static void register() {
        put(ModEnchantments.SMELTING_TOUCH,
                "tooltip.miviria.applicable.pickaxe",
                "tooltip.miviria.smelting_touch.desc");

        put(ModEnchantments.VEIN_MINER,
                "tooltip.miviria.applicable.pickaxe",
                "tooltip.miviria.vein_miner.desc");

        put(ModEnchantments.TELEKINESIS,
                "tooltip.miviria.applicable.telekinesis",
                "tooltip.miviria.telekinesis.desc");

        put(ModEnchantments.LUMBERJACK,
                "tooltip.miviria.applicable.axe",
                "tooltip.miviria.lumberjack.desc");

        put(ModEnchantments.LIFE_STEAL,
                "tooltip.miviria.applicable.sword",
                "tooltip.miviria.life_steal.desc");

        put(ModEnchantments.HOMING,
                "tooltip.miviria.applicable.bow_crossbow",
                "tooltip.miviria.homing.desc");

        put(ModEnchantments.THUNDERSTRIKE,
                "tooltip.miviria.applicable.sword",
                "tooltip.miviria.thunderstrike.desc");

        put(ModEnchantments.EXPLOSIVE_SHOT,
                "tooltip.miviria.applicable.bow_crossbow",
                "tooltip.miviria.explosive_shot.desc");

        put(ModEnchantments.MULTISHOT_PLUS,
                "tooltip.miviria.applicable.bow_crossbow",
                "tooltip.miviria.multishot_plus.desc");

        put(ModEnchantments.SOUL_REAPER,
                "tooltip.miviria.applicable.sword",
                "tooltip.miviria.soul_reaper.desc");

        put(ModEnchantments.PROSPECTOR,
                "tooltip.miviria.applicable.pickaxe",
                "tooltip.miviria.prospector.desc");

        put(ModEnchantments.ENDER_SLAYER,
                "tooltip.miviria.applicable.sword",
                "tooltip.miviria.ender_slayer.desc");
    }

    /**
     * A later put for the same enchantment replaces the earlier pair instead of adding a second
     * one.
     */
    private static void put(class_1887 enchantment, String applicable, String desc) {
        DATA.put(enchantment, new TooltipData(applicable, desc));
    }

    public static void appendTooltip(class_1887 enchantment, List<class_2561> tooltip) {
        TooltipData data = DATA.get(enchantment);
        // Enchantments with no entry, such as vanilla ones or CHAIN_LIGHTNING, return here and
        // leave the tooltip unchanged.
        if (data == null) return;
        // The fit line is added before the description line, both at the end of the list, each
        // with its own formatting from class_124.
        tooltip.add(class_2561.method_43471(data.applicableKey()).method_27692(class_124.field_1063));
        tooltip.add(class_2561.method_43471(data.descKey()).method_27692(class_124.field_1080));
    }
}
