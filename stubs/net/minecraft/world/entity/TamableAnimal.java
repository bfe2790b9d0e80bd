// Stands in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public class TamableAnimal {
    public BlockPos position;
    public boolean tame;
    /**
     * Defaults to false, so new animals count as dead, unlike Minecraft.
     */
    public boolean alive;

    public BlockPos blockPosition() {
        return position;
    }

    public boolean isTame() {
        return tame;
    }

    public boolean isAlive() {
        return alive;
    }
}
