// Stand-in for Minecraft 1.21.1's enum net.minecraft.class_1268 (a hand); no registry serves the game.
package net.minecraft;

public enum class_1268 {
}
