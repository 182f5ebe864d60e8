// Stand-in for Minecraft's RecipeManager, holding the smelting recipes the runs use.
package net.minecraft;

import java.util.List;

public class class_1863 {
    private final List<class_3861> smelting = List.of(
            new class_3861(class_1802.RAW_IRON, new class_1799(class_1802.IRON_INGOT)),
            new class_3861(class_1802.OAK_LOG, new class_1799(class_1802.CHARCOAL)));

    /** getAllMatches */
    @SuppressWarnings("unchecked")
    public <T> List<T> method_17877(class_3956<T> type, class_1277 inventory, class_1937 world) {
        // Only two fixed smelting recipes; other types give nothing here.
        if (type != class_3956.field_17546) return List.of();
        return (List<T>) smelting.stream().filter(r -> r.matches(inventory)).toList();
    }
}
