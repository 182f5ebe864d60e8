/*
 * Mixin on class_1303 with an empty body, adding or changing nothing there.
 */
package com.miviria.mixin;

import net.minecraft.class_1303;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1303.class)
public class ExperienceOrbEntityMixin {
}
