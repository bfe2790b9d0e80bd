/*
 * Checks that living tame wolves and cats force the 3x3 chunks around them, and that releasing
 * those chunks spares a chunk forced beforehand.
 */
package com.zalvevel.wolf_cat_chunk_loader.platform.fabric;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class WolfCatChunkLoaderModTest {
    @Test
    public void forcesChunksAroundPetsUntilStop() {
        MinecraftServer server = new MinecraftServer();
        server.overworld.forcedChunks.add("-1,0");
        // Wild, dead and fox entries add nothing; the cat at x=40 is in chunk 40>>4=2.
        assertEquals(List.of("[-1,-1, -1,0, -1,1, 0,-1, 0,0, 0,1, 1,-1, 1,0, 1,1]", "[-1,0, 1,-1, 1,0, 1,1, 2,-1, 2,0, 2,1, 3,-1, 3,0, 3,1]", "[-1,0]"),
                server.run("wolf,0,0;wolf,99,0,wild;cat,199,0,dead;fox,299,0", "cat,40,0"));
    }
}
