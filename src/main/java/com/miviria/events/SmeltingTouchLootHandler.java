/*
 * Adds a loot function to every pool of every loot table. When the loot context's tool carries
 * Smelting Touch, each dropped stack is replaced by the output of the first matching recipe of
 * type class_3956.field_17546, keeping the dropped count. A stack passes through unchanged when
 * the config is off, there is no tool, the level is 0, the world has no server, or no recipe
 * matches.
 */
package com.miviria.events;

import com.miviria.config.ModConfig;
import com.miviria.init.ModEnchantments;

import java.util.Optional;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_117;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1890;
import net.minecraft.class_3861;
import net.minecraft.class_3956;
import net.minecraft.class_47;
import net.minecraft.class_5339;
import net.minecraft.server.MinecraftServer;

public class SmeltingTouchLootHandler {

    public static void register() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Applied to all pools without conditions, so every roll of every table goes through
            // apply, which does all the gating.
            tableBuilder.modifyPools(pool -> pool.apply(SmeltingFunction.INSTANCE));
        });
    }

    static final class SmeltingFunction implements class_117 {

        /**
         * One shared, stateless instance serves every pool.
         */
        static final SmeltingFunction INSTANCE = new SmeltingFunction();

        @Override
        public class_5339 method_29321() {
            throw new UnsupportedOperationException(
                    "SmeltingFunction is not a data-driven loot function");
        }

        @Override
        public class_1799 apply(class_1799 stack, class_47 context) {
            if (!ModConfig.SMELTING_TOUCH_ENABLED) return stack;

            class_1799 tool = context.method_296(class_181.field_1229);
            if (tool == null || tool.method_7960()) return stack;

            int level = class_1890.method_8225(ModEnchantments.SMELTING_TOUCH, tool);
            if (level == 0) return stack;

            MinecraftServer server =
                    context.method_299().method_8503();
            if (server == null) return stack;

            // The stack is wrapped in a one-slot inventory to match against recipes, and only the
            // first match is used.
            Optional<class_3861> recipe =
                    server.method_3772()
                            .method_17877(class_3956.field_17546,
                                    new class_1277(stack),
                                    context.method_299())
                            .stream()
                            .findFirst();

            if (recipe.isEmpty()) return stack;

            // The output is copied before its count is set, and the dropped count is kept: 3
            // matching drops give 3 of the output, whatever the recipe's own count.
            class_1799 result = recipe.get().method_8110(
                    context.method_299().method_30349()).method_7972();
            result.method_7939(stack.method_7947());
            return result;
        }
    }
}
