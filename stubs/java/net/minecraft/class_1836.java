// Stand-in for Minecraft's TooltipContext (client).
package net.minecraft;

public interface class_1836 {
}
