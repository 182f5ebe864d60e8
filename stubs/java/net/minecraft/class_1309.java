// Stand-in for Minecraft's LivingEntity: health, hands, the XP it drops.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
    public float maxHealth = 20;
    public float health = 20;
    public int xpToDrop;
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;

    public class_1309(class_1937 world) {
        super(world);
    }

    @Override
    public void tick() {
        if (field_6008 > 0) field_6008--;
    }

    /** damage: asks ALLOW_DAMAGE, then honours the invulnerability window */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (health <= 0 || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
        if (field_6008 > 10) return false;
        field_6008 = 20;
        health -= amount;
        if (health <= 0) ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        return true;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /** heal */
    public void method_6025(float amount) {
        if (health > 0) health = Math.min(maxHealth, health + amount);
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return mainHand;
    }

    /** getOffHandStack */
    public class_1799 method_6079() {
        return offHand;
    }

    /** getActiveHand */
    public class_1268 method_6058() {
        return class_1268.MAIN_HAND;
    }

    /** getXpToDrop */
    public int method_6110() {
        return xpToDrop;
    }

    /** sendToolBreakStatus: the break sound and particles, which the stand-in has none of */
    public void method_20236(class_1268 hand) {
    }
}
