// Stand-in for Minecraft's Formatting.
package net.minecraft;

public enum class_124 {
    /** DARK_GRAY */
    field_1063,
    /** GRAY */
    field_1080
}
