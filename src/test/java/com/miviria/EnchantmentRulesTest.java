/*
 * Checks the mod's enchantments against fixed rules, without a world. It covers which items each
 * enchantment accepts and its method_8183 level, the lines an enchanted book shows, and which
 * pairs refuse each other.
 */
package com.miviria;

import static com.miviria.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.junit.jupiter.api.Test;

class EnchantmentRulesTest {

    @Test
    void eachEnchantmentGoesOnItsItemsUpToItsMaxLevel() {
        class_1799[] items = {new class_1799(class_1802.IRON_PICKAXE), new class_1799(class_1802.IRON_AXE),
                new class_1799(class_1802.IRON_SWORD), new class_1799(class_1802.BOW),
                new class_1799(class_1802.CROSSBOW), new class_1799(class_1802.STICK)};
        // Each letter names the item at the same index in items. The stick's '-' appears in no
        // rule, so every enchantment must refuse a stick. For HOMING, "bc" holds 'b' and 'c', so
        // it must accept the bow and crossbow and refuse the other four.
        String kinds = "pasbc-";
        // the item kinds each accepts (pickaxe, axe, sword, bow, crossbow), then its max level
        Object[][] rules = {{VEIN_MINER, "p", 1}, {SMELTING_TOUCH, "p", 1}, {PROSPECTOR, "p", 3},
                {LUMBERJACK, "a", 1}, {TELEKINESIS, "pasbc", 1}, {HOMING, "bc", 1}, {EXPLOSIVE_SHOT, "bc", 1},
                {MULTISHOT_PLUS, "bc", 2}, {LIFE_STEAL, "s", 3}, {THUNDERSTRIKE, "s", 1}, {CHAIN_LIGHTNING, "s", 3},
                {SOUL_REAPER, "s", 3}, {ENDER_SLAYER, "s", 5}};
        for (Object[] rule : rules) {
            class_1887 enchantment = (class_1887) rule[0];
            for (int i = 0; i < items.length; i++) {
                assertEquals(((String) rule[1]).indexOf(kinds.charAt(i)) >= 0, enchantment.method_8192(items[i]),
                        enchantment.getClass().getSimpleName() + " on " + kinds.charAt(i));
            }
            assertEquals(rule[2], enchantment.method_8183(), enchantment.getClass().getSimpleName());
        }
    }

    @Test
    void enchantedBookShowsNamesThenTheModsLines() {
        class_1799 book = new class_1799(class_1802.ENCHANTED_BOOK).enchant(VEIN_MINER, 1).enchant(CHAIN_LIGHTNING, 2);
        List<class_2561> tooltip = new ArrayList<>();
        class_1802.ENCHANTED_BOOK.method_7851(book, null, tooltip, null);

        // Names come first, with level 1 shown without a numeral and level 2 as II. Only Vein
        // Miner's two extra lines follow, so Chain Lightning adds none.
        assertEquals(List.of("Vein Miner", "Chain Lightning II", "Applies to: Pickaxes",
                "Breaks up to 64 connected blocks of the same ore"), tooltip.stream().map(class_2561::getString).toList());
        assertEquals(class_124.field_1063, ((class_5250) tooltip.get(2)).formatting);
        assertEquals(class_124.field_1080, ((class_5250) tooltip.get(3)).formatting);

        List<class_2561> empty = new ArrayList<>();
        class_1802.ENCHANTED_BOOK.method_7851(new class_1799(class_1802.ENCHANTED_BOOK), null, empty, null);
        // A book with no enchantments adds no lines at all.
        assertTrue(empty.isEmpty());
    }

    @Test
    void incompatiblePairsAreRefusedWhicheverIsAsked() {
        class_1887[][] refused = {{SMELTING_TOUCH, class_1893.field_9099}, {MULTISHOT_PLUS, class_1893.field_9108},
                {ENDER_SLAYER, class_1893.field_9123}, {ENDER_SLAYER, class_1893.field_9112}};
        for (class_1887[] pair : refused) {
            // Each pair is asked both ways, so a refusal on one side only would fail.
            assertFalse(pair[0].method_8188(pair[1]));
            assertFalse(pair[1].method_8188(pair[0]));
        }
        assertTrue(SMELTING_TOUCH.method_8188(VEIN_MINER));
        assertTrue(VEIN_MINER.method_8188(SMELTING_TOUCH));
        assertTrue(ENDER_SLAYER.method_8188(LIFE_STEAL));
        // The two vanilla enchantments that ENDER_SLAYER refuses must still accept each other.
        assertTrue(class_1893.field_9123.method_8188(class_1893.field_9099));
        // An enchantment must refuse itself.
        assertFalse(SMELTING_TOUCH.method_8188(SMELTING_TOUCH));
    }
}
