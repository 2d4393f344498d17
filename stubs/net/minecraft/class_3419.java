// Stand-in for Minecraft 1.21.1's enum net.minecraft.class_3419 (a sound category); no registry serves the game.
package net.minecraft;

public enum class_3419 {
    field_15245
}
