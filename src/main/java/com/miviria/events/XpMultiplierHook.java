package com.miviria.events;

/**
 * Thread-local XP state shared with the XP-related hooks.
 */
public final class XpMultiplierHook {

    /**
     * XP multiplier for the current thread. 1.0 = no change.
     */
    public static final ThreadLocal<Float> MULTIPLIER = ThreadLocal.withInitial(() -> 1.0f);

    /**
     * Set to {@code true} while a scaled XP amount is being spawned.
     */
    public static final ThreadLocal<Boolean> SPAWNING_SCALED =
            ThreadLocal.withInitial(() -> false);

    /**
     * Holds only static state and cannot be instantiated.
     */
    private XpMultiplierHook() {}
}
