/*
 * Keeps the chunks around each loaded, living, tamed wolf or cat loaded. Every 20 server ticks
 * each level is scanned, and a 3x3 square of chunks around each such pet is gathered. Chunks that
 * are no longer needed are unforced before new ones are forced. A per-dimension map of packed
 * chunk positions records what this code has forced. When the server stops, every recorded chunk
 * is unforced and the map is cleared.
 */
package com.zalvevel.wolf_cat_chunk_loader.platform.fabric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;

public final class WolfCatChunkLoaderMod implements ModInitializer {
    public static final String MOD_ID = "wolf_cat_chunk_loader";

    private static final int TICK_INTERVAL = 20;
    /**
     * A radius of 1 gives a 3x3 square: for center (4, -2), x runs 3..5 and z runs -3..-1, nine
     * chunks.
     */
    private static final int CHUNK_RADIUS = 1;
    /**
     * Only chunks forced here are listed, so unforcing never touches chunks forced by other code.
     */
    private static final Map<ResourceKey<Level>, Set<Long>> FORCED_CHUNKS = new HashMap<>();

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // With an interval of 20, scans run on ticks 0, 20, 40 and so on.
            if (server.getTickCount() % TICK_INTERVAL != 0) {
                return;
            }

            for (ServerLevel level : server.getAllLevels()) {
                updateForcedChunks(level);
            }
        });

        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            for (ServerLevel level : server.getAllLevels()) {
                // An empty set means no chunk is still required, so all recorded chunks are
                // unforced.
                releaseForcedChunks(level, Set.of());
            }

            FORCED_CHUNKS.clear();
        });
    }

    private static void updateForcedChunks(ServerLevel level) {
        Set<Long> required = new HashSet<>();

        for (TamableAnimal animal : level.getEntities(EntityTypeTest.forClass(TamableAnimal.class), WolfCatChunkLoaderMod::isActiveChunkLoaderPet)) {
            ChunkPos center = ChunkPos.containing(animal.blockPosition());
            for (int x = center.x() - CHUNK_RADIUS; x <= center.x() + CHUNK_RADIUS; x++) {
                for (int z = center.z() - CHUNK_RADIUS; z <= center.z() + CHUNK_RADIUS; z++) {
                    required.add(ChunkPos.pack(x, z));
                }
            }
        }

        // Stale chunks are unforced first, leaving only still-required chunks in the record.
        releaseForcedChunks(level, required);

        Set<Long> forced = FORCED_CHUNKS.computeIfAbsent(level.dimension(), ignored -> new HashSet<>());
        for (long chunk : required) {
            // Because add returns false for chunks already recorded, those are not forced again; a
            // chunk that fails to force is dropped so the next scan retries it.
            if (forced.add(chunk) && !level.setChunkForced(ChunkPos.getX(chunk), ChunkPos.getZ(chunk), true)) {
                forced.remove(chunk);
            }
        }
    }

    private static boolean isActiveChunkLoaderPet(TamableAnimal animal) {
        return animal.isAlive() && animal.isTame() && (animal instanceof Wolf || animal instanceof Cat);
    }

    private static void releaseForcedChunks(ServerLevel level, Set<Long> stillRequired) {
        Set<Long> forced = FORCED_CHUNKS.computeIfAbsent(level.dimension(), ignored -> new HashSet<>());
        forced.removeIf(chunk -> {
            if (stillRequired.contains(chunk)) {
                return false;
            }

            level.setChunkForced(ChunkPos.getX(chunk), ChunkPos.getZ(chunk), false);
            return true;
        });
    }
}
