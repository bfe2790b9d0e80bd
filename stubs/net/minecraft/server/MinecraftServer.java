// Stands in for Minecraft's server, the mod's host.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.zalvevel.wolf_cat_chunk_loader.platform.fabric.WolfCatChunkLoaderMod;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.feline.Cat;
import net.minecraft.world.entity.animal.wolf.Wolf;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel();
    private int tickCount;

    public int getTickCount() {
        return tickCount;
    }

    /**
     * Returns only the overworld, whereas Minecraft's server lists every loaded level.
     */
    public List<ServerLevel> getAllLevels() {
        return List.of(overworld);
    }

    public static void main(String[] args) {
        new MinecraftServer().run(args).forEach(System.out::println);
    }

    /**
     * Unlike Minecraft's server loop, each argument replaces the entities and runs 20 ticks, and
     * stop listeners fire once at the end.
     */
    public List<String> run(String... args) {
        new WolfCatChunkLoaderMod().onInitialize();
        List<String> lines = new ArrayList<>();
        for (String arg : args) {
            overworld.entities.clear();
            for (String pet : arg.split(";")) {
                String[] parts = pet.split(",");
                TamableAnimal animal = parts[0].equals("wolf") ? new Wolf() : parts[0].equals("cat") ? new Cat() : new TamableAnimal();
                animal.position = new BlockPos(Integer.parseInt(parts[1]), 0, Integer.parseInt(parts[2]));
                animal.tame = !pet.endsWith(",wild");
                animal.alive = !pet.endsWith(",dead");
                overworld.entities.add(animal);
            }
            for (int i = 0; i < 20; i++) {
                tickCount++;
                ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(this));
            }
            lines.add(overworld.forcedChunks.toString());
        }
        ServerLifecycleEvents.SERVER_STOPPING.forEach(listener -> listener.accept(this));
        lines.add(overworld.forcedChunks.toString());
        return lines;
    }
}
