// Stand-in for Minecraft's ResourceManager; the stand-in server reads no data packs.
package net.minecraft;

public interface class_3300 {
}
