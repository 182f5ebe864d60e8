// Stand-in for Minecraft's MinecraftServer: one world, loot tables, recipes and the tick.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.minecraft.class_1863;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_60;

public class MinecraftServer {
    private final class_3218 overworld = new class_3218(this);
    private final class_1863 recipeManager = new class_1863();
    private final Map<class_2248, class_52> lootTables = new HashMap<>();

    /** Starts the server: one loot table per block, each passed through MODIFY. */
    public MinecraftServer() {
        class_60 lootManager = new class_60();
        for (class_2248 block : class_2246.BLOCKS) {
            if (block.drop == null) continue;
            class_52.class_53 builder = new class_52.class_53().pool(new class_55.class_56(block.drop));
            // Passes a null resource manager and fires only for block tables made from each
            // block's drop, while Minecraft fires MODIFY for every table it loads from data packs.
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, lootManager,
                    new class_2960("minecraft", "blocks/" + block.name), builder, LootTableSource.VANILLA);
            lootTables.put(block, builder.build());
        }
    }

    public class_52 getLootTable(class_2248 block) {
        return lootTables.get(block);
    }

    /** One tick: the world ticks, then END_SERVER_TICK fires. */
    public void tick() {
        overworld.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** getOverworld */
    public class_3218 method_30002() {
        return overworld;
    }

    /** getRecipeManager */
    public class_1863 method_3772() {
        return recipeManager;
    }
}
