/*
 * Mixin on class_1753 with an empty body, adding or changing nothing there.
 */
package com.miviria.mixin;

import net.minecraft.class_1753;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1753.class)
public class BowItemMixin {
}
