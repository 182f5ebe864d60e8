// Stand-in for Minecraft's Entity: a position, a velocity and a 0.6 x 1.8 box; no physics.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    /** timeUntilRegen */
    public int field_6008;
    protected final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private final UUID uuid = UUID.randomUUID();
    private boolean removed;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public void tick() {
    }

    /** damage: only living entities take damage */
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** squaredDistanceTo */
    public double method_5707(class_243 pos) {
        return method_19538().method_1020(pos).method_1027();
    }

    /** squaredDistanceTo */
    public double method_5858(class_1297 entity) {
        return method_5707(entity.method_19538());
    }

    /** isAlive */
    public boolean method_5805() {
        return !removed;
    }

    /** getBoundingBox */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** getPos */
    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /** getX */
    public double method_23317() {
        return x;
    }

    /** getY */
    public double method_23318() {
        return y;
    }

    /** getZ */
    public double method_23321() {
        return z;
    }

    /** refreshPositionAfterTeleport */
    public void method_24203(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** discard */
    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    /** isRemoved */
    public boolean method_31481() {
        return removed;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }
}
