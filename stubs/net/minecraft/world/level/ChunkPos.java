// Stands in for Minecraft's ChunkPos.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    public static ChunkPos containing(BlockPos pos) {
        return new ChunkPos(pos.x() >> 4, pos.z() >> 4);
    }

    public static long pack(int x, int z) {
        return (long) z << 32 | x & 0xFFFFFFFFL;
    }

    public static int getX(long chunk) {
        return (int) chunk;
    }

    public static int getZ(long chunk) {
        return (int) (chunk >> 32);
    }
}
