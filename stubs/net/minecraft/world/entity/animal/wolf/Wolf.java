// Stands in for Minecraft's Wolf.
package net.minecraft.world.entity.animal.wolf;

import net.minecraft.world.entity.TamableAnimal;

public class Wolf extends TamableAnimal {
}
