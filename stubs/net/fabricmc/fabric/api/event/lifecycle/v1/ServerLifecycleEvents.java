// Stands in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

public class ServerLifecycleEvents {
    public static final Event SERVER_STOPPING = new Event();
}
