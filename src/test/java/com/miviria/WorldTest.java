/*
 * Gives each test its own server and world, because JUnit makes a new test instance per method. at
 * puts an entity at height 0 and adds it to the world, and player places a player at (x, 0, 0)
 * holding the given item.
 */
package com.miviria;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** A started server with its world, where tests put players and mobs. */
abstract class WorldTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();

    <T extends class_1297> T at(T entity, double x, double z) {
        entity.method_24203(x, 0, z);
        world.method_8649(entity);
        return entity;
    }

    class_3222 player(double x, class_1799 mainHand) {
        class_3222 player = at(new class_3222(world), x, 0);
        player.mainHand = mainHand;
        return player;
    }
}
