/*
 * Wires enchantment effects into Fabric server events: register() hooks block-break, entity-load,
 * damage, death and tick callbacks, and each effect is gated by a ModConfig flag and by the
 * enchantment level read from a player's held stacks. Chain breaking runs a bounded flood fill
 * from the broken block. During that fill a thread-local holds the breaking player, so item
 * entities spawned meanwhile can go straight into that player's inventory. Arrow UUIDs recorded at
 * load time are shared with the damage handler, for one-time explosions, and with the end-of-tick
 * handler, for homing steering. Ender Slayer writes anchor expiry times on each hit, and the tick
 * handler prunes them.
 */
package com.miviria.events;

import com.miviria.config.ModConfig;
import com.miviria.enchantment.EnderSlayerEnchantment;
import com.miviria.enchantment.MultiShotPlusEnchantment;
import com.miviria.enchantment.ProspectorEnchantment;
import com.miviria.enchantment.SoulReaperEnchantment;
import com.miviria.init.ModEnchantments;
import com.miviria.util.BlockXpHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8567;

public class EnchantmentEvents {
    /**
     * Re-entry guard that is true only while bfsBreak runs on this thread, so a break event raised
     * on this thread during a chain returns at once instead of starting another chain.
     */
    private static final ThreadLocal<Boolean> CHAIN_BREAKING = ThreadLocal.withInitial(() -> false);
    // Set while any chain-break BFS is in progress; cleared in finally blocks (same thread).
    static final ThreadLocal<class_3222> BREAKING_PLAYER = ThreadLocal.withInitial(() -> null);

    // Maps a bow-fired arrow's UUID to a weak reference so the homing logic
    // can find it each tick without preventing GC when the arrow despawns.
    private static final Map<UUID, WeakReference<class_1665>> HOMING_ARROWS = new HashMap<>();

    // UUIDs of arrows fired with Explosive Shot; consumed on first entity hit so
    // a pierce-arrow can't explode a second time on a subsequent target.
    private static final Set<UUID> EXPLOSIVE_ARROWS = new HashSet<>();

    /**
     * Half-width, in blocks, of the cube around an arrow that is searched for a homing target each
     * tick.
     */
    private static final float HOMING_RANGE = 5.0f;
    /**
     * Fraction of the way the arrow's motion is blended toward the target direction per tick;
     * afterwards the original speed is restored.
     */
    private static final float TURN_SPEED   = 0.30f;

    /**
     * Maps an entity UUID to the game time at which its Ender Slayer anchor ends; written on each
     * qualifying hit and pruned at the end of every server tick once that time is reached.
     */
    public static final Map<UUID, Long> ANCHORED_UNTIL = new HashMap<>();

    /**
     * Set while the Ender Slayer bonus hit is dealt, so a damage callback raised by that hit on
     * this thread skips Ender Slayer and cannot chain a further bonus.
     */
    private static final ThreadLocal<Boolean> ENDER_SLAYER_PROCESSING =
            ThreadLocal.withInitial(() -> false);

    /**
     * Each call registers a fresh set of listeners, so a second call would make every effect fire
     * twice.
     */
    public static void register() {
        registerBlockBreak();
        registerEntityLoad();
        registerDamage();
        registerServerTick();
        registerSoulReaper();
        registerProspector();
    }

    // ── Veinminer + Lumberjack ─────────────────────────────────────────────────
    // Veinminer: BFS in all 26 directions, max 64 blocks, matches the exact ore type.
    // Lumberjack: BFS from a log, matching the exact block type, max 128 blocks.
    private static void registerBlockBreak() {
        // Every path returns true, so the player's own break always goes ahead; bfsBreak never
        // breaks the origin block itself, only its matching neighbours.
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (!(world instanceof class_3218 serverWorld)) return true;
            if (!(player instanceof class_3222 serverPlayer)) return true;
            if (CHAIN_BREAKING.get()) return true;

            class_1799 tool = player.method_6047();

            // Veinminer — match same block type, 3×3×3 neighbourhood
            if (ModConfig.VEIN_MINER_ENABLED
                    && class_1890.method_8225(ModEnchantments.VEIN_MINER, tool) > 0
                    && state.method_26164(class_6862.method_40092(class_7924.field_41254,
                            new class_2960("c", "ores")))) {
                // Both flags are set before the flood fill and reset in finally, so an exception
                // inside bfsBreak cannot leave later breaks skipped or later item drops routed to
                // this player.
                CHAIN_BREAKING.set(true);
                BREAKING_PLAYER.set(serverPlayer);
                // The limit of 64 counts only the extra blocks, so together with the origin up to
                // 65 ore blocks go in one break.
                try { bfsBreak(serverPlayer, serverWorld, pos, state.method_26204(), tool, 64); }
                finally { CHAIN_BREAKING.set(false); BREAKING_PLAYER.set(null); }
            }

            // Lumberjack — entire connected tree
            if (ModConfig.LUMBERJACK_ENABLED
                    && class_1890.method_8225(ModEnchantments.LUMBERJACK, tool) > 0
                    && state.method_26164(class_3481.field_15475)) {
                CHAIN_BREAKING.set(true);
                BREAKING_PLAYER.set(serverPlayer);
                // Same pattern as Veinminer, with a cap of 128 extra logs.
                try { bfsBreak(serverPlayer, serverWorld, pos, state.method_26204(), tool, 128); }
                finally { CHAIN_BREAKING.set(false); BREAKING_PLAYER.set(null); }
            }

            return true;
        });
    }

    /**
     * BFS flood-fill from {@code origin}, breaking every connected block of {@code target}
     * type until {@code limit} blocks have been broken. Neighbours are explored in all
     * 26 directions.
     */
    private static void bfsBreak(class_3222 player,
                                  class_3218 world,
                                  class_2338 origin,
                                  class_2248 target,
                                  class_1799 tool,
                                  int limit) {
        // visited holds every position already examined, matching or not, so each position's state
        // is read at most once per chain.
        Queue<class_2338> queue = new ArrayDeque<>();
        Set<class_2338>   visited = new HashSet<>();
        queue.add(origin);
        visited.add(origin);
        int count = 0;
        // The Prospector level is read once before the fill; with the config off it is 0, and all
        // bonus work below is skipped.
        int prospectorLevel = ModConfig.PROSPECTOR_ENABLED
                ? class_1890.method_8225(ModEnchantments.PROSPECTOR, tool) : 0;
        int prospectorBonus = 0;

        // The chain stops at the limit or once the tool has broken.
        while (!queue.isEmpty() && count < limit && !tool.method_7960()) {
            class_2338 pos = queue.poll();
            // Iterate the full 3×3×3 neighbourhood, skipping seen or non-matching blocks.
            for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dy == 0 && dz == 0) continue;
                // This uses continue rather than break: once the cap is hit or the tool is gone,
                // the remaining neighbours are skipped and the outer while condition ends the
                // fill.
                if (count >= limit || tool.method_7960()) continue;
                class_2338 next = pos.method_10069(dx, dy, dz);
                if (visited.contains(next)) continue;
                visited.add(next);
                class_2680 s = world.method_8320(next);
                // Only the exact block of the origin counts; any other block, even one in the same
                // tag, stops the fill in that direction.
                if (s.method_26204() != target) continue;

                // Build a fresh loot context for this block
                class_8567.class_8568 lbp =
                        new class_8567.class_8568(world)
                            .method_51874(class_181.field_24424, class_243.method_24953(next))
                            .method_51874(class_181.field_1229, tool)
                            .method_51877(class_181.field_1226, player)
                            .method_51877(class_181.field_1228, world.method_8321(next));
                // Drops are rolled while the block and its block entity are still in place,
                // because the context above reads the block entity at next.
                List<class_1799> drops = s.method_26189(lbp);

                world.method_8650(next, false);
                world.method_20290(2001, next, class_2248.method_9507(s));
                for (class_1799 drop : drops)
                    class_2248.method_9577(world, next, drop);
                // Run the block's after-break handling (e.g. XP drops)
                s.method_26180(world, next, tool, true);

                // Prospector: tally bonus XP for each block break in the chain
                if (prospectorLevel > 0) {
                    // XP is rolled from the world's random source, so the same ore can add a
                    // different amount each time; for example, baseXp 4 with a multiplier of 1.5
                    // adds round(4 × 0.5) = 2.
                    int baseXp = BlockXpHelper.getXp(s.method_26204(), world.field_9229);
                    if (baseXp > 0) {
                        prospectorBonus += Math.round(
                                baseXp * (ProspectorEnchantment.multiplier(prospectorLevel) - 1f));
                    }
                }

                // Flood-filled blocks count as normal block breaks for damage.
                tool.method_7956(1, player, p -> p.method_20236(p.method_6058()));
                // Only broken blocks are queued, so the fill spreads through matching blocks
                // alone, and count is the number broken, not counting the origin.
                queue.add(next);
                count++;
            }
        }

        // Bonus XP for the whole chain is granted in one call after the fill ends.
        if (prospectorBonus > 0) player.method_7255(prospectorBonus);
    }

    // ── Entity Load (Telekinesis + Homing + Explosive Shot) ───────────────────
    private static void registerEntityLoad() {
        // Runs for each entity that enters a server world; only item entities and arrows are
        // handled.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1542 itemEntity) {
                if (!ModConfig.TELEKINESIS_ENABLED) return;
                // Items a player threw stay where they land.
                if (itemEntity.method_24921() instanceof class_1657) return;
                // If we're inside an active chain-break, the breaking player gets items directly.
                class_3222 chainPlayer = BREAKING_PLAYER.get();
                // Items spawned while this thread is inside a chain break are offered first to
                // that chain's player, if the player holds Telekinesis.
                if (chainPlayer != null && hasTelekinesis(chainPlayer)) {
                    // A copy is offered so the insert can shrink it, and the count left over is
                    // written back to the entity; for example, 10 items with room for 6 leave the
                    // copy at 4, so the entity is set to 4 and kept.
                    class_1799 stack = itemEntity.method_6983().method_7972();
                    // The entity keeps what did not fit and is discarded once nothing is left.
                    if (chainPlayer.method_31548().method_7394(stack)) {
                        itemEntity.method_6983().method_7939(stack.method_7947());
                        if (stack.method_7960()) itemEntity.method_31472();
                        // If the insert reports failure, control falls through to the
                        // nearest-player search below.
                        return;
                    }
                }
                // The closest Telekinesis holder, ranked by squared distance, takes what fits; the
                // search box is the item's block position grown by 32 on every side, 65 blocks
                // wide.
                class_2338 dropPos = itemEntity.method_24515();
                world.method_8390(class_3222.class,
                               new class_238(dropPos).method_1014(32.0),
                               EnchantmentEvents::hasTelekinesis)
                     .stream()
                     .min(Comparator.comparingDouble(p -> p.method_5858(itemEntity)))
                     .ifPresent(player -> {
                         class_1799 stack = itemEntity.method_6983().method_7972();
                         if (player.method_31548().method_7394(stack)) {
                             itemEntity.method_6983().method_7939(stack.method_7947());
                             if (stack.method_7960()) itemEntity.method_31472();
                         }
                     });

            } else if (entity instanceof class_1665 arrow) {
                // Only arrows whose owner is a player are considered.
                if (!(arrow.method_24921() instanceof class_1657 shooter)) return;

                // Both held bow-type stacks are checked, not only the one that fired the arrow.
                if (ModConfig.HOMING_ENABLED
                        && hasEnchantmentOnActiveBow(shooter, ModEnchantments.HOMING)) {
                    // The tick handler looks arrows up through this map; the weak value can go
                    // stale, and the tick loop then drops the entry.
                    HOMING_ARROWS.put(arrow.method_5667(), new WeakReference<>(arrow));
                }
                if (ModConfig.EXPLOSIVE_SHOT_ENABLED
                        && hasEnchantmentOnActiveBow(shooter, ModEnchantments.EXPLOSIVE_SHOT)) {
                    // The damage handler consumes this entry on the arrow's first entity hit.
                    EXPLOSIVE_ARROWS.add(arrow.method_5667());
                }

                // Multishot Plus — fire extra arrows in the spread pattern
                if (ModConfig.MULTISHOT_PLUS_ENABLED
                        && shooter instanceof class_3222 sp
                        && world instanceof class_3218 sw) {
                    class_1799 bow = getActiveBow(shooter);
                    if (bow != null) {
                        // The level is read from the first bow-type stack that getActiveBow finds.
                        int msLevel = class_1890.method_8225(ModEnchantments.MULTISHOT_PLUS, bow);
                        if (msLevel > 0) fireExtraArrows(sp, sw, arrow, bow, msLevel);
                    }
                }
            }
        });
    }

    /**
     * True if either of the two stacks read from the player carries Telekinesis; also used as the
     * entity filter in the nearest-player search.
     */
    private static boolean hasTelekinesis(class_1657 player) {
        return class_1890.method_8225(ModEnchantments.TELEKINESIS, player.method_6047()) > 0
            || class_1890.method_8225(ModEnchantments.TELEKINESIS, player.method_6079()) > 0;
    }

    /**
     * Checks both stacks, and only items of the two bow-type classes count, so the enchantment on
     * any other item is ignored.
     */
    private static boolean hasEnchantmentOnActiveBow(class_1657 player,
                                                      class_1887 ench) {
        for (class_1799 stack :
                new class_1799[]{
                        player.method_6047(), player.method_6079()}) {
            if ((stack.method_7909() instanceof class_1753
                    || stack.method_7909() instanceof class_1764)
                    && class_1890.method_8225(ench, stack) > 0) return true;
        }
        return false;
    }

    /**
     * Returns the first bow-type stack in checking order, whatever its enchantments, or null when
     * neither stack is one.
     */
    private static class_1799 getActiveBow(class_1657 player) {
        for (class_1799 stack : new class_1799[]{
                player.method_6047(), player.method_6079()}) {
            if (stack.method_7909() instanceof class_1753
                    || stack.method_7909() instanceof class_1764) return stack;
        }
        return null;
    }

    /** UUIDs of arrows currently being spawned by MultishotPlus — prevents recursion. */
    private static final Set<UUID> MULTISHOT_SPAWNING = new HashSet<>();

    private static void fireExtraArrows(class_3222 player,
                                         class_3218 world,
                                         class_1665 original,
                                         class_1799 bow,
                                         int msLevel) {
        // While the loop below adds an extra arrow, that arrow's UUID is in MULTISHOT_SPAWNING; if
        // its load event reaches this method during the add, it returns here, so extras never
        // spawn more extras.
        if (MULTISHOT_SPAWNING.contains(original.method_5667())) return;
        int extraCount = MultiShotPlusEnchantment.extraArrows(msLevel);
        class_243 velocity = original.method_18798();
        double speed = velocity.method_1033();
        // A near-zero velocity gives no direction to rotate, so no extras are fired.
        if (speed < 0.01) return;

        boolean hasHoming = hasEnchantmentOnActiveBow(player, ModEnchantments.HOMING);
        // One angle per extra arrow; for example, 3 extras get −10, 0 and 10 degrees.
        float[] angles = spreadAngles(extraCount);

        for (float angle : angles) {
            class_1667 arrow = new class_1667(world, player);
            double rad = Math.toRadians(angle);
            double cos = Math.cos(rad), sin = Math.sin(rad);
            // Rotates the horizontal part (x, z) of the original velocity about the vertical axis
            // and keeps y, then rescales to the original speed so every extra flies as fast as the
            // original.
            class_243 dir = new class_243(
                    velocity.field_1352 * cos - velocity.field_1350 * sin,
                    velocity.field_1351,
                    velocity.field_1352 * sin + velocity.field_1350 * cos).method_1029().method_1021(speed);
            arrow.method_18799(dir);
            arrow.method_7439(original.method_7443());
            // Extra arrows can't be picked up, as with vanilla Multishot.
            arrow.field_7572 = class_1665.class_1666.field_7594;
            // The UUID is held in the set only for the duration of the add, which is what the
            // check at the top looks for.
            MULTISHOT_SPAWNING.add(arrow.method_5667());
            world.method_8649(arrow);
            MULTISHOT_SPAWNING.remove(arrow.method_5667());
            // Extras home only if a held bow carries Homing, checked once before the loop.
            if (hasHoming) HOMING_ARROWS.put(arrow.method_5667(), new WeakReference<>(arrow));
        }
    }

    // ── Damage handlers (Life Steal + Explosive Shot hit + Thunderstrike + Ender Slayer) ──
    private static void registerDamage() {
        // Runs before damage is applied; the callback always returns true, so damage is never
        // cancelled here.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (!(entity.method_37908() instanceof class_3218 serverWorld))
                return true;

            // Life Steal — heal the attacker, not the target
            if (ModConfig.LIFE_STEAL_ENABLED) {
                if (source.method_5529() instanceof class_1657 attacker) {
                    class_1799 weapon = attacker.method_6047();
                    int lsLevel = class_1890.method_8225(ModEnchantments.LIFE_STEAL, weapon);
                    // Heal = damage × level × 0.1; for example, 8 damage at level 2 heals 1.6.
                    if (lsLevel > 0) attacker.method_6025(amount * lsLevel * 0.1f);
                }
            }

            // Explosive Shot — one-shot per arrow; only explode on the very first hit.
            if (source.method_5526() instanceof class_1665 arrow) {
                // remove returns true only the first time for a UUID, so a piercing arrow explodes
                // once, with power 1.5 at the arrow's position.
                if (EXPLOSIVE_ARROWS.remove(arrow.method_5667())) {
                    class_243 pos = arrow.method_19538();
                    serverWorld.method_8537(arrow, pos.field_1352, pos.field_1351, pos.field_1350, 1.5f, false,
                            class_1937.class_7867.field_40888);
                }
            }

            // Thunderstrike
            if (ModConfig.THUNDERSTRIKE_ENABLED) {
                if (source.method_5529() instanceof class_1657 attacker) {
                    class_1799 weapon = attacker.method_6047();
                    // The bolt spawns only when a roll from the world's random source falls under
                    // 0.1f.
                    if (class_1890.method_8225(ModEnchantments.THUNDERSTRIKE, weapon) > 0
                            && serverWorld.field_9229.method_43057() < 0.1f) {
                        class_1538 bolt = class_1299.field_6112.method_5883(serverWorld);
                        // If entity creation returns null, the bolt is skipped.
                        if (bolt != null) {
                            bolt.method_24203(entity.method_23317(), entity.method_23318(), entity.method_23321());
                            bolt.method_29498(false);
                            if (attacker instanceof class_3222 sp)
                                bolt.method_6961(sp);
                            serverWorld.method_8649(bolt);
                        }
                    }
                }
            }

            // Ender Slayer — bonus damage + anchor the target
            if (ModConfig.ENDER_SLAYER_ENABLED && !ENDER_SLAYER_PROCESSING.get()) {
                if (source.method_5529() instanceof class_1657 attacker
                        && EnderSlayerEnchantment.isEnderEntity(entity)) {
                    class_1799 weapon = attacker.method_6047();
                    int esLevel = class_1890.method_8225(ModEnchantments.ENDER_SLAYER, weapon);
                    // No bonus inside the invulnerability window (over 10 ticks left), where the
                    // primary hit is ignored.
                    if (esLevel > 0 && entity.field_6008 <= 10) {
                        ENDER_SLAYER_PROCESSING.set(true);
                        try {
                            // Zero the invulnerability counter for the bonus hit.
                            int savedImmunity = entity.field_6008;
                            // Immunity is zeroed only for the bonus hit and restored right after
                            // it, so the primary hit's window still applies to later attacks.
                            entity.field_6008 = 0;
                            // A server-player attacker gets a source built from that player; any
                            // other attacker gets a source made without the attacker.
                            class_1282 bonusSrc =
                                    attacker instanceof class_3222 sp
                                    ? serverWorld.method_48963().method_48802(sp)
                                    : serverWorld.method_48963().method_48830();
                            entity.method_5643(bonusSrc, EnderSlayerEnchantment.bonusDamage(esLevel));
                            entity.field_6008 = savedImmunity;
                        } finally {
                            ENDER_SLAYER_PROCESSING.set(false);
                        }
                        // Record the game time until which the target stays anchored
                        long expireAt = serverWorld.method_8510()
                                + EnderSlayerEnchantment.anchorTicks(esLevel);
                        // Merging with Math::max keeps the later expiry; for example, if the
                        // target is anchored until 1060, a new hit ending at 1040 leaves 1060.
                        ANCHORED_UNTIL.merge(entity.method_5667(), expireAt, Math::max);
                    }
                }
            }
            return true;
        });
    }

    // ── Server Tick (Homing steering + Ender Slayer anchor expiry) ───────────
    private static void registerServerTick() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Expire anchored entities — no per-tick cost when nothing is anchored
            if (!ANCHORED_UNTIL.isEmpty()) {
                // The current time is read from the world returned by server.method_30002() and
                // compared with expiry times taken from the hit entity's world.
                long now = server.method_30002().method_8510();
                ANCHORED_UNTIL.entrySet().removeIf(e -> e.getValue() <= now);
            }

            Iterator<Map.Entry<UUID, WeakReference<class_1665>>> it =
                    HOMING_ARROWS.entrySet().iterator();

            while (it.hasNext()) {
                var entry = it.next();
                class_1665 arrow = entry.getValue().get();

                // An entry is dropped when its arrow has been collected, is flagged removed, or
                // has almost stopped (squared speed under 1e-6).
                if (arrow == null || arrow.method_31481()
                        || arrow.method_18798().method_1027() < 1e-6) {
                    it.remove();
                    continue;
                }

                class_1937 world = arrow.method_37908();
                // Arrows in client-side worlds are skipped without removing their entries.
                if (world.method_8608()) continue;

                class_1297 owner = arrow.method_24921();
                // The target is the nearest living entity within HOMING_RANGE of the arrow, by
                // squared distance, excluding the owner and any player passing method_7337.
                class_1309 target = world.method_8390(
                                class_1309.class,
                                new class_238(arrow.method_19538(), arrow.method_19538())
                                        .method_1014(HOMING_RANGE),
                                e -> e != owner
                                        && e.method_5805()
                                        && !(e instanceof class_1657 p && p.method_7337()))
                        .stream()
                        .min(Comparator.comparingDouble(e -> e.method_5707(arrow.method_19538())))
                        .orElse(null);

                if (target == null) continue;

                class_243 delta = arrow.method_18798();
                double speed = delta.method_1033();
                if (speed < 0.01) continue;

                // Direction from the arrow to the centre of the target's box, scaled to the
                // arrow's current speed.
                class_243 toTarget =
                        target.method_5829().method_1005()
                              .method_1020(arrow.method_19538()).method_1029().method_1021(speed);

                // A linear blend by TURN_SPEED, then renormalised, so the arrow turns gradually
                // without changing speed; for example, moving +x at speed 2 toward a target on +z
                // blends to (1.4, 0, 0.6), which is rescaled to length 2.
                class_243 newDelta =
                        delta.method_35590(toTarget, TURN_SPEED).method_1029().method_1021(speed);
                arrow.method_18799(newDelta);
            }
        });
    }

    // ── Soul Reaper — award bonus XP on mob kill ──────────────────────────────
    private static void registerSoulReaper() {
        // Called after a living entity dies; only kills credited to a server player count.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            if (!ModConfig.SOUL_REAPER_ENABLED) return;
            if (!(source.method_5529() instanceof class_3222 player)) return;

            class_1799 weapon = player.method_6047();
            int srLevel = class_1890.method_8225(ModEnchantments.SOUL_REAPER, weapon);
            if (srLevel == 0) return;

            // The base comes from the dead entity's own XP amount, so entities worth 0 give no
            // bonus.
            int baseXp = entity.method_6110();
            if (baseXp <= 0) return;

            // The bonus is the share above 1×; for example, base 5 with a multiplier of 1.5 gives
            // round(2.5) = 3.
            int bonus = Math.round(baseXp * (SoulReaperEnchantment.multiplier(srLevel) - 1f));
            if (bonus > 0) player.method_7255(bonus);
        });
    }

    // ── Prospector — award bonus XP on single block break (non-chain-broken) ──
    private static void registerProspector() {
        // Adds the bonus for the block the player broke directly; chain-broken blocks get theirs
        // inside bfsBreak.
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (!ModConfig.PROSPECTOR_ENABLED) return;
            if (!(player instanceof class_3222 sp)) return;
            if (!(world instanceof class_3218 sw)) return;

            class_1799 tool = player.method_6047();
            int level = class_1890.method_8225(ModEnchantments.PROSPECTOR, tool);
            if (level == 0) return;

            // Rolled from the world's random source, separately from any XP the block itself
            // drops.
            int baseXp = BlockXpHelper.getXp(state.method_26204(), sw.field_9229);
            if (baseXp <= 0) return;

            int bonus = Math.round(baseXp * (ProspectorEnchantment.multiplier(level) - 1f));
            if (bonus > 0) sp.method_7255(bonus);
        });
    }

    /** Returns an array of angle deviations for {@code count} extra arrows, symmetrically. */
    private static float[] spreadAngles(int count) {
        // Angles step out from the centre by 10 degrees, and the middle slot of an odd count stays
        // 0: count 4 gives −20, −10, 10, 20; count 3 gives −10, 0, 10; count 0 gives an empty
        // array.
        float step = 10.0f;
        float[] angles = new float[count];
        int half = count / 2;
        for (int i = 0; i < half; i++) {
            angles[i] = -(half - i) * step;
            angles[count - 1 - i] = (half - i) * step;
        }
        return angles;
    }
}
