// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1856 (a recipe ingredient); no registry serves the game.
package net.minecraft;

import java.util.stream.Stream;

public class class_1856 {
    private final class_1799[] stacks;

    private class_1856(class_1799[] stacks) { this.stacks = stacks; }

    public static class_1856 method_26964(Stream<class_1799> stacks) { return new class_1856(stacks.toArray(class_1799[]::new)); }

    public class_1799[] method_8105() { return stacks; }
}
