// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1297 (an entity); no registry serves the game.
package net.minecraft;

public class class_1297 {
    /** Drops the stack as an item entity; the offset is its height above this entity. */
    public class_1542 method_5699(class_1799 stack, float yOffset) { return new class_1542(stack); }
}
