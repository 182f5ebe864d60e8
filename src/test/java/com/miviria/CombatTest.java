/*
 * Checks the sword enchantments: players with an enchanted iron sword damage mobs that mob places
 * 3 along x and 4 along z from them. hit builds a damage source from the player and returns
 * whether the damage landed, which the invulnerability check relies on. Each test switches its
 * ModConfig flag off inside try/finally, so the shared static flag is back on for later tests.
 */
package com.miviria;

import static com.miviria.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.config.ModConfig;
import com.miviria.events.EnchantmentEvents;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1560;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class CombatTest extends WorldTest {
    class_3222 player(class_1887 enchantment, int level) {
        return player(0, new class_1799(class_1802.IRON_SWORD).enchant(enchantment, level));
    }

    <T extends class_1309> T mob(T mob, float health) {
        mob.maxHealth = mob.health = health;
        return at(mob, 3, 4);
    }

    boolean hit(class_3222 player, class_1309 target, float amount) {
        return target.method_5643(world.method_48963().method_48802(player), amount);
    }

    @Test
    void lifeStealHealsThePlayerAttacker() {
        class_3222 player = player(LIFE_STEAL, 2);
        player.health = 10;
        hit(player, mob(new class_1309(world), 20), 10);
        // At level 2, a 10-damage hit raises the player's health from 10 to 12.
        assertEquals(12, player.health);

        class_1309 mob = mob(new class_1309(world), 20);
        mob.mainHand = player.mainHand;
        mob.health = 10;
        // Here the attacker is a mob holding the same LIFE_STEAL sword, through a source built
        // from that mob. Its health must stay at 10, so only player attackers heal.
        mob(new class_1309(world), 20).method_5643(new class_1282(mob, mob), 4);
        assertEquals(10, mob.health);

        class_3222 plain = player(SOUL_REAPER, 1);
        plain.health = 10;
        hit(plain, mob(new class_1309(world), 20), 10);
        assertEquals(10, plain.health);

        ModConfig.LIFE_STEAL_ENABLED = false;
        try {
            hit(player, mob(new class_1309(world), 20), 10);
            // Health is still 12 from the first hit, so nothing heals while the flag is off.
            assertEquals(12, player.health);
        } finally {
            ModConfig.LIFE_STEAL_ENABLED = true;
        }
    }

    @Test
    void thunderstrikeCallsLightningOnAboutOneHitInTen() {
        // The fixed seed makes the bolt count repeatable. A million health absorbs the 400
        // one-point hits, and the range of 20 to 60 bolts brackets the 40 that one hit in ten
        // gives.
        world.field_9229.setSeed(42);
        class_3222 player = player(THUNDERSTRIKE, 1);
        class_1309 target = mob(new class_1309(world), 1_000_000);
        for (int i = 0; i < 400; i++) hit(player, target, 1);
        List<class_1538> bolts = world.entities.stream().filter(e -> e instanceof class_1538).map(e -> (class_1538) e).toList();
        assertTrue(bolts.size() > 20 && bolts.size() < 60, bolts.size() + " bolts");
        class_1538 bolt = bolts.get(0);
        // The bolt must coincide with the target: the vector between their method_19538 values
        // must measure 0.
        assertEquals(target.method_19538().method_1020(bolt.method_19538()).method_1027(), 0);
        assertFalse(bolt.cosmetic);
        assertSame(player, bolt.channeler);

        class_3222 plain = player(LIFE_STEAL, 1);
        for (int i = 0; i < 100; i++) hit(plain, target, 1);
        // The plain sword's 100 hits must add no bolts to the earlier count.
        assertEquals(bolts.size(), world.entities.stream().filter(e -> e instanceof class_1538).count());
    }

    @Test
    void enderSlayerAddsDamageAndAnchorsEnderMobs() {
        class_3222 player = player(ENDER_SLAYER, 3);
        class_1560 enderman = mob(new class_1560(world), 100);
        hit(player, enderman, 5);
        // At level 3, the hit deals 9 extra damage on top of the 5 given.
        assertEquals(100 - 5 - 9, enderman.health);
        assertEquals(80L, EnchantmentEvents.ANCHORED_UNTIL.get(enderman.method_5667()));

        // inside the invulnerability window neither hit lands
        assertFalse(hit(player, enderman, 5));
        assertEquals(100 - 5 - 9, enderman.health);

        enderman.field_6008 = 0;
        hit(player(ENDER_SLAYER, 1), enderman, 5);
        assertEquals(80L, EnchantmentEvents.ANCHORED_UNTIL.get(enderman.method_5667()));
        // The anchor entry must survive 79 server ticks and be gone after the 80th, matching the
        // stored 80.
        for (int i = 0; i < 79; i++) server.tick();
        assertTrue(EnchantmentEvents.ANCHORED_UNTIL.containsKey(enderman.method_5667()));
        server.tick();
        assertFalse(EnchantmentEvents.ANCHORED_UNTIL.containsKey(enderman.method_5667()));

        class_1309 zombie = mob(new class_1309(world), 100);
        hit(player, zombie, 5);
        assertEquals(95, zombie.health);
        // A plain class_1309 takes only the 5 dealt and gets no anchor entry.
        assertFalse(EnchantmentEvents.ANCHORED_UNTIL.containsKey(zombie.method_5667()));

        ModConfig.ENDER_SLAYER_ENABLED = false;
        try {
            class_1560 other = mob(new class_1560(world), 100);
            hit(player, other, 5);
            assertEquals(95, other.health);
            assertFalse(EnchantmentEvents.ANCHORED_UNTIL.containsKey(other.method_5667()));
        } finally {
            ModConfig.ENDER_SLAYER_ENABLED = true;
        }
    }

    @Test
    void soulReaperAddsExperienceForPlayerKills() {
        class_3222 player = player(SOUL_REAPER, 2);
        class_1309 mob = mob(new class_1309(world), 5);
        mob.xpToDrop = 10;
        hit(player, mob, 10);
        // Killing, at level 2, a mob that drops 10 gives the player 5.
        assertEquals(5, player.totalExperience);

        class_1309 other = mob(new class_1309(world), 5);
        other.xpToDrop = 10;
        other.method_5643(world.method_48963().method_48830(), 10);
        assertFalse(other.method_5805());
        // A kill by a source built without the player must add nothing to the player's total.
        assertEquals(5, player.totalExperience);
    }
}
