// Stand-in for Minecraft's LootManager; the stand-in server keeps its tables itself.
package net.minecraft;

public class class_60 {
}
