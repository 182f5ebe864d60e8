/*
 * Runs when class_1887's canCombine returns and can turn a true result into false for certain
 * pairs. A false result passes through unchanged, so this only narrows which enchantments can
 * combine. Checks compare by identity against ModEnchantments fields and class_1893 constants, and
 * every pair is tested in both directions because either enchantment can be the receiver.
 */
package com.miviria.mixin;

import com.miviria.init.ModEnchantments;

import net.minecraft.class_1887;
import net.minecraft.class_1893;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Blocks specific enchantment pairs that vanilla would otherwise allow.
 */
@Mixin(class_1887.class)
public class EnchantmentCompatMixin {

    @Inject(method = "canCombine", at = @At("RETURN"), cancellable = true)
    private void miviria_checkCompat(class_1887 other, CallbackInfoReturnable<Boolean> cir) {
        // If the original method already said no, there is nothing to block.
        if (!cir.getReturnValue()) return;
        // The cast through Object gives access to the enchantment this mixin is applied to.
        class_1887 self = (class_1887)(Object)this;
        // Example: SMELTING_TOUCH.canCombine(field_9099) and field_9099.canCombine(SMELTING_TOUCH)
        // both end up false.
        if ((self == ModEnchantments.SMELTING_TOUCH && other == class_1893.field_9099) ||
                (self == class_1893.field_9099 && other == ModEnchantments.SMELTING_TOUCH)) {
            cir.setReturnValue(false);
            return;
        }
        if ((self == ModEnchantments.MULTISHOT_PLUS && other == class_1893.field_9108) ||
                (self == class_1893.field_9108 && other == ModEnchantments.MULTISHOT_PLUS)) {
            cir.setReturnValue(false);
            return;
        }
        if (self == ModEnchantments.ENDER_SLAYER &&
                (other == class_1893.field_9123 || other == class_1893.field_9112)) {
            cir.setReturnValue(false);
            return;
        }
        // The reverse direction of the ENDER_SLAYER check above, so it blocks both pairs whichever
        // enchantment is asked.
        if ((self == class_1893.field_9123 || self == class_1893.field_9112) &&
                other == ModEnchantments.ENDER_SLAYER) {
            cir.setReturnValue(false);
        }
    }
}
