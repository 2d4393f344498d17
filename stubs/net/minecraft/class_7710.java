// Stand-in for Minecraft 1.21.1's enum net.minecraft.class_7710 (a crafting recipe category); no registry serves the game.
package net.minecraft;

public enum class_7710 {
}
