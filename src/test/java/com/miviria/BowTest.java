/*
 * Checks the bow enchantments by shooting arrows on a test server and reading back what the world
 * holds. shoot spawns one arrow from an archer along FORWARD, and arrows collects every arrow in
 * the world, extras included. Homing shows only after server.tick, while multishot extras exist as
 * soon as shoot returns. Each ModConfig flag a test switches off is switched back on, because the
 * flags are static and shared by every test.
 */
package com.miviria;

import static com.miviria.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miviria.config.ModConfig;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class BowTest extends WorldTest {
    static final class_243 FORWARD = new class_243(0, 0, 1);

    static class_1799 bow(class_1887 enchantment, int level) {
        return new class_1799(class_1802.BOW).enchant(enchantment, level);
    }

    /** A bow shot: the arrow is spawned with its velocity already set. */
    class_1667 shoot(class_3222 archer, boolean critical) {
        class_1667 arrow = new class_1667(world, archer);
        arrow.method_18799(FORWARD);
        arrow.method_7439(critical);
        world.method_8649(arrow);
        return arrow;
    }

    List<class_1665> arrows() {
        return world.entities.stream().filter(e -> e instanceof class_1665).map(e -> (class_1665) e).toList();
    }

    static double distance(class_243 a, class_243 b) {
        return a.method_1020(b).method_1033();
    }

    @Test
    void homingTurnsArrowsTowardTheNearestMobInRange() {
        // The mob is 4 along x and 3 along z from the archer at the origin, while the creative
        // player at 1, 2 is nearer. The expected velocity still points at the mob, so creative
        // players must be passed over as targets.
        class_1309 mob = at(new class_1309(world), 4, 3);
        class_3222 creative = at(new class_3222(world), 1, 2);
        creative.creative = true;
        class_1667 arrow = shoot(player(0, bow(HOMING, 1)), false);
        server.tick();
        class_243 toMob = mob.method_5829().method_1005().method_1020(arrow.method_19538()).method_1029();
        class_243 expected = FORWARD.method_35590(toMob, 0.3).method_1029();
        assertEquals(0, distance(expected, arrow.method_18798()), 1e-6);

        class_1667 plain = shoot(player(0, new class_1799(class_1802.BOW)), false);
        // This archer stands at x=100, and the only mob near it is 6 along x and 1 along z away.
        // That is farther than the first mob's 4-by-3 offset, and no steering is expected.
        class_1667 outOfRange = shoot(player(100, bow(HOMING, 1)), false);
        at(new class_1309(world), 106, 1);
        // The flag is off only while this arrow is shot and is on again before the tick, so the
        // check must happen at shooting time.
        ModConfig.HOMING_ENABLED = false;
        class_1667 disabled = shoot(player(0, bow(HOMING, 1)), false);
        ModConfig.HOMING_ENABLED = true;
        server.tick();
        for (class_1667 unsteered : List.of(plain, outOfRange, disabled)) {
            assertEquals(0, distance(FORWARD, unsteered.method_18798()), 1e-9);
        }
    }

    @Test
    void explosiveShotExplodesOnTheFirstHitOnly() {
        class_1309 mob = at(new class_1309(world), 0, 3);
        mob.maxHealth = mob.health = 100;
        class_1667 arrow = shoot(player(0, bow(EXPLOSIVE_SHOT, 1)), false);
        arrow.onEntityHit(mob);
        // CombatTest shows that a hit straight after another is refused. Zeroing field_6008 lets
        // this second hit land, so a missing second explosion must come from the arrow itself.
        mob.field_6008 = 0;
        arrow.onEntityHit(mob);
        shoot(player(0, new class_1799(class_1802.BOW)), false).onEntityHit(mob);

        // Exactly one explosion is expected, from the first arrow. It is at 0,0,0, where the
        // archer stands, rather than at the mob's z of 3, and the plain bow's arrow adds none.
        assertEquals(List.of(new class_1937.Explosion(arrow, 0, 0, 0, 1.5f, false, class_1937.class_7867.field_40888)),
                world.explosions);
    }

    @Test
    void multiShotPlusFansExtraArrowsOut() {
        class_3222 archer = player(0, bow(MULTISHOT_PLUS, 1));
        class_1667 shot = shoot(archer, true);
        assertEquals(List.of(-10.0, 10.0), extraAngles(shot, archer));
        assertSame(class_1665.class_1666.field_7592, shot.field_7572);

        world.entities.removeAll(arrows());
        archer.mainHand = bow(MULTISHOT_PLUS, 2).enchant(HOMING, 1);
        shot = shoot(archer, true);
        assertEquals(List.of(-20.0, -10.0, 10.0, 20.0), extraAngles(shot, archer));
        at(new class_1309(world), 2, 3);
        List<class_1665> fired = arrows();
        server.tick();
        // All five arrows, the shot and its four extras, must leave FORWARD after one tick, so the
        // extras are steered by the bow's HOMING too.
        for (class_1665 arrow : fired) assertNotEquals(0, distance(FORWARD, arrow.method_18798()), 1e-3);

        world.entities.removeAll(arrows());
        ModConfig.MULTISHOT_PLUS_ENABLED = false;
        try {
            shoot(archer, false);
            assertEquals(1, arrows().size());
        } finally {
            ModConfig.MULTISHOT_PLUS_ENABLED = true;
        }
    }

    /** The extra arrows' angles about the vertical axis, in degrees; each keeps the shot's speed, owner and critical flag. */
    List<Double> extraAngles(class_1667 shot, class_3222 archer) {
        return arrows().stream().filter(a -> a != shot).map(a -> {
            class_243 v = a.method_18798();
            assertEquals(1, v.method_1033(), 1e-9);
            assertSame(archer, a.method_24921());
            assertTrue(a.method_7443());
            assertSame(class_1665.class_1666.field_7594, a.field_7572);
            // atan2 of minus x against z gives the turn from FORWARD in degrees. (0, 0, 1) gives
            // 0, and (-0.174, 0, 0.985) gives about 10, so positive angles lean toward negative x.
            // Rounding to whole degrees absorbs float error.
            return (double) Math.round(Math.toDegrees(Math.atan2(-v.field_1352, v.field_1350)));
        }).sorted().toList();
    }
}
