// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2338 (a block position); no registry serves the game.
package net.minecraft;

public record class_2338(int x, int y, int z) {
}
