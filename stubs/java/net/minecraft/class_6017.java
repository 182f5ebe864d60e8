// Stand-in for Minecraft's IntProvider.
package net.minecraft;

public interface class_6017 {
    /** get */
    int method_35008(class_5819 random);
}
