// Stand-in for Minecraft's LootPool.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_55 {
    /** Builder: a pool that gives one of an item */
    public static class class_56 {
        final class_1792 item;
        final List<class_117> functions = new ArrayList<>();

        public class_56(class_1792 item) {
            this.item = item;
        }

        /** Fabric's apply */
        public class_56 apply(class_117 function) {
            functions.add(function);
            return this;
        }
    }
}
