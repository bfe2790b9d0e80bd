// Stands in for Minecraft's EntityTypeTest.
package net.minecraft.world.level.entity;

public class EntityTypeTest {
    public static <T> Class<T> forClass(Class<T> type) {
        return type;
    }
}
