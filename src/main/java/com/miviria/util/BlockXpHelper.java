package com.miviria.util;

import java.lang.reflect.Field;

import net.minecraft.class_2248;
import net.minecraft.class_2431;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

/**
 * Reads the XP provider field of {@code class_2431} blocks by reflection,
 * trying each known field name in order.
 */
public final class BlockXpHelper {

    /** Field names tried in order; the first one found is used. */
    private static final String[] FIELD_CANDIDATES = {
            "experienceDropped",
            "field_27195",
    };

    /**
     * Resolved once when the class loads. If no candidate name exists, this stays null and getXp
     * always returns 0.
     */
    private static final Field FIELD = locateField();

    private BlockXpHelper() {
    }

    /**
     * @return experience dropped by this block, or 0 if it is not a
     *         {@code class_2431} or the field could not be read.
     */
    public static int getXp(class_2248 block, class_5819 random) {
        if (!(block instanceof class_2431)) {
            return 0;
        }
        if (FIELD == null) {
            return 0;
        }
        try {
            // The stored provider is sampled with the caller's random, so repeated calls may
            // return different amounts.
            class_6017 xp = (class_6017) FIELD.get(block);
            return xp.method_35008(random);
        } catch (IllegalAccessException e) {
            return 0;
        }
    }

    private static Field locateField() {
        for (String name : FIELD_CANDIDATES) {
            Field f = getFieldOrNull(name);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private static Field getFieldOrNull(String name) {
        try {
            // Finds only fields declared on class_2431 itself, not inherited ones. setAccessible
            // allows a private field to be read.
            Field f = class_2431.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
