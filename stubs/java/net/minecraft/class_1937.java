// Stand-in for Minecraft's World: blocks by position, entities, time and a seedable random.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    /** ExplosionSourceType */
    public enum class_7867 {
        /** NONE */
        field_40888
    }

    /** An explosion asked for; the stand-in breaks and pushes nothing. */
    public record Explosion(class_1297 entity, double x, double y, double z, float power, boolean createFire,
                            class_7867 sourceType) {}

    /** random */
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final MinecraftServer server;
    private final class_5455 registryManager = new class_5455();
    private final class_8109 damageSources = new class_8109();
    long time;

    protected class_1937(MinecraftServer server) {
        this.server = server;
    }

    public void setBlockState(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    /** getBlockState */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.state);
    }

    /** getBlockEntity: the stand-in's blocks have none */
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    /** removeBlock */
    public boolean method_8650(class_2338 pos, boolean move) {
        // The move flag is ignored here, while Minecraft passes it on as a flag of the block
        // update that puts the block's fluid state in its place.
        return blocks.remove(pos) != null;
    }

    /** syncWorldEvent: the break particles and sound, which the stand-in has none of */
    public void method_20290(int eventId, class_2338 pos, int data) {
    }

    /** getEntitiesByClass */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /** spawnEntity: adds the entity, then fires ENTITY_LOAD */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        // Always returns true here, even for an entity already in the list, while Minecraft
        // refuses one whose UUID is already loaded.
        if (this instanceof class_3218 serverWorld) ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, serverWorld);
        return true;
    }

    /** createExplosion */
    public Explosion method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire,
                                 class_7867 sourceType) {
        Explosion explosion = new Explosion(entity, x, y, z, power, createFire, sourceType);
        explosions.add(explosion);
        return explosion;
    }

    /** getServer */
    public MinecraftServer method_8503() {
        return server;
    }

    /** getTime */
    public long method_8510() {
        return time;
    }

    /** isClient */
    public boolean method_8608() {
        return false;
    }

    /** getRegistryManager */
    public class_5455 method_30349() {
        return registryManager;
    }

    /** getDamageSources */
    public class_8109 method_48963() {
        return damageSources;
    }
}
