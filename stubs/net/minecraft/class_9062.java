// Stand-in for Minecraft 1.21.1's enum net.minecraft.class_9062 (the result of using an item on a block); no registry serves the game.
package net.minecraft;

public enum class_9062 {
    SUCCESS, PASS
}
