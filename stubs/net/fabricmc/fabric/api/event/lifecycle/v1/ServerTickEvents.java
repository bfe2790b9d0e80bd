// Stands in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

public class ServerTickEvents {
    public static final Event END_SERVER_TICK = new Event();
}
