/*
 * Fabric mod entry point: onInitialize loads the config, then runs the register steps for
 * enchantments, tooltips, events and the smelting loot handler, in this fixed order.
 */
package com.miviria;

import com.miviria.config.ModConfig;
import com.miviria.events.EnchantmentEvents;
import com.miviria.events.SmeltingTouchLootHandler;
import com.miviria.init.EnchantmentTooltips;
import com.miviria.init.ModEnchantments;

import net.fabricmc.api.ModInitializer;

public class MiviRiaMod implements ModInitializer {

    public static final String MOD_ID = "miviria";

    @Override
    public void onInitialize() {
        // Runs first, so every enabled flag already holds its file value when the later register
        // calls execute.
        ModConfig.load();
        ModEnchantments.register();
        EnchantmentTooltips.register();
        EnchantmentEvents.register();
        SmeltingTouchLootHandler.register();
    }
}
