// Stands in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Object> entities = new ArrayList<>();
    public final TreeSet<String> forcedChunks = new TreeSet<>();

    /**
     * Always the overworld key, whatever the level; Minecraft returns each level's own dimension.
     */
    public ResourceKey<Level> dimension() {
        return new ResourceKey<>("overworld");
    }

    public <T> List<T> getEntities(Class<T> type, Predicate<T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList();
    }

    public boolean setChunkForced(int x, int z, boolean forced) {
        return forced ? forcedChunks.add(x + "," + z) : forcedChunks.remove(x + "," + z);
    }
}
