// Stands in for Minecraft's Cat.
package net.minecraft.world.entity.animal.feline;

import net.minecraft.world.entity.TamableAnimal;

public class Cat extends TamableAnimal {
}
