// Stand-in for Minecraft's LightningEntity; it strikes nothing in the stand-in.
package net.minecraft;

public class class_1538 extends class_1297 {
    public boolean cosmetic;
    public class_3222 channeler;

    public class_1538(class_1937 world) {
        super(world);
    }

    /** setChanneler */
    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    /** setCosmetic */
    public void method_29498(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }
}
