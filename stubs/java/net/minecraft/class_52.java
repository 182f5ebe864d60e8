// Stand-in for Minecraft's LootTable: each pool gives one stack, passed through the pool's functions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    private final List<class_55.class_56> pools;

    class_52(List<class_55.class_56> pools) {
        this.pools = pools;
    }

    public List<class_1799> generateLoot(class_47 context) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55.class_56 pool : pools) {
            // Each pool yields its item once, without the rolls, entries and conditions that
            // Minecraft pools have.
            class_1799 stack = new class_1799(pool.item);
            for (class_117 function : pool.functions) stack = function.apply(stack, context);
            if (!stack.method_7960()) loot.add(stack);
        }
        return loot;
    }

    /** Builder */
    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 pool(class_55.class_56 pool) {
            pools.add(pool);
            return this;
        }

        /** Fabric's modifyPools */
        public class_53 modifyPools(Consumer<? super class_55.class_56> modifier) {
            pools.forEach(modifier);
            return this;
        }

        public class_52 build() {
            return new class_52(List.copyOf(pools));
        }
    }
}
