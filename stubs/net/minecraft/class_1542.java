// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1542 (an item entity); no registry serves the game.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1799 stack) { this.stack = stack; }

    public class_1799 method_6983() { return stack; }
}
