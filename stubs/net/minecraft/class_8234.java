// Stand-in for Minecraft 1.21.1's interface net.minecraft.class_8234 (an item that changes a sign); no registry serves the game.
package net.minecraft;

public interface class_8234 {
    boolean method_49798(class_1937 world, class_2625 sign, boolean front, class_1657 player);
}
