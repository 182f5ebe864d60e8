/*
 * After class_1772's appendTooltip finishes, reads the enchantments stored on the book stack and
 * passes each one to EnchantmentTooltips.appendTooltip. The custom lines therefore come after all
 * lines the original method added.
 */
package com.miviria.mixin;

import com.miviria.init.EnchantmentTooltips;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1772;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Injects enchantment description tooltips into enchanted books. */
@Mixin(class_1772.class)
public class EnchantedBookTooltipMixin {

    /**
     * TAIL runs the hook at the end of the original method, after its own lines are in the list.
     */
    @Inject(method = "appendTooltip", at = @At("TAIL"))
    private void miviria_appendTooltip(
            class_1799 stack, class_1937 level, List<class_2561> tooltip,
            class_1836 flag, CallbackInfo ci) {

        // Only the keys of this map are used, so an enchantment's level never changes the text
        // shown.
        Map<class_1887, Integer> enchants = class_1890.method_22445(class_1772.method_7806(stack));
        // Lines are added in the map's iteration order, two per enchantment that has an entry.
        for (class_1887 ench : enchants.keySet()) {
            EnchantmentTooltips.appendTooltip(ench, tooltip);
        }
    }
}
