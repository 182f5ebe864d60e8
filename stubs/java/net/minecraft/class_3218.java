// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server) {
        super(server);
    }

    /** One tick: every entity ticks, then the time advances. */
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) entity.tick();
        time++;
    }
}
