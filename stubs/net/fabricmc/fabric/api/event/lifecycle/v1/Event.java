// Stands in for Fabric API's Event.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

/**
 * Listeners are plain Consumers iterated directly, unlike Fabric's typed callbacks called through
 * invoker().
 */
public class Event extends ArrayList<Consumer<MinecraftServer>> {
    public void register(Consumer<MinecraftServer> listener) {
        add(listener);
    }
}
