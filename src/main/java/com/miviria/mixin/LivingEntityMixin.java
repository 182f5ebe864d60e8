/*
 * Mixin on class_1309 with an empty body, adding or changing nothing there.
 */
package com.miviria.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public class LivingEntityMixin {
}
