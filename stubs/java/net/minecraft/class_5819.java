// Stand-in for Minecraft's Random: a seedable java.util.Random.
package net.minecraft;

public class class_5819 extends java.util.Random {
    /** nextFloat */
    public float method_43057() {
        return nextFloat();
    }
}
