// Stand-in for Minecraft's PersistentProjectileEntity: flies straight along its velocity.
package net.minecraft;

public class class_1665 extends class_1297 {
    /** PickupPermission */
    public enum class_1666 {
        /** DISALLOWED */
        field_7593,
        /** ALLOWED */
        field_7592,
        /** CREATIVE_ONLY */
        field_7594
    }

    /** pickupType: a player's arrows can be picked up */
    public class_1666 field_7572;
    private final class_1297 owner;
    private boolean critical;

    public class_1665(class_1937 world, class_1297 owner) {
        super(world);
        this.owner = owner;
        this.field_7572 = owner instanceof class_1657 ? class_1666.field_7592 : class_1666.field_7593;
        method_24203(owner.method_23317(), owner.method_23318(), owner.method_23321());
    }

    @Override
    public void tick() {
        class_243 pos = method_19538();
        class_243 v = method_18798();
        method_24203(pos.field_1352 + v.field_1352, pos.field_1351 + v.field_1351, pos.field_1350 + v.field_1350);
    }

    /** The arrow hits an entity: twice its speed in damage, the arrow as direct source, its owner as attacker. */
    public boolean onEntityHit(class_1297 target) {
        return target.method_5643(new class_1282(this, owner), (float) Math.ceil(method_18798().method_1033() * 2));
    }

    /** getOwner */
    public class_1297 method_24921() {
        return owner;
    }

    /** setCritical */
    public void method_7439(boolean critical) {
        this.critical = critical;
    }

    /** isCritical */
    public boolean method_7443() {
        return critical;
    }
}
