// Stand-in for Minecraft's EnchantmentTarget: which items an enchantment goes on by default.
package net.minecraft;

import java.util.function.Predicate;

public enum class_1886 {
    /** DIGGER: pickaxes, axes, shovels, hoes */
    field_9069(item -> item instanceof class_1810 || item instanceof class_1743
            || item instanceof class_1821 || item instanceof class_1794),
    /** BOW */
    field_9070(item -> item instanceof class_1753),
    /** WEAPON: swords */
    field_9074(item -> item instanceof class_1829);

    private final Predicate<class_1792> acceptable;

    class_1886(Predicate<class_1792> acceptable) {
        this.acceptable = acceptable;
    }

    public boolean isAcceptableItem(class_1792 item) {
        return acceptable.test(item);
    }
}
