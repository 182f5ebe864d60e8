// Stand-in for Minecraft's DamageSources.
package net.minecraft;

public class class_8109 {
    /** playerAttack */
    public class_1282 method_48802(class_1657 player) {
        // No damage type, unlike Minecraft.
        return new class_1282(player, player);
    }

    /** generic */
    public class_1282 method_48830() {
        return new class_1282(null, null);
    }
}
