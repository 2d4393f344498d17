// Stand-in for Minecraft 1.21.1's class net.minecraft.class_3414 (a sound event); no registry serves the game.
package net.minecraft;

public record class_3414(class_2960 id) {
}
