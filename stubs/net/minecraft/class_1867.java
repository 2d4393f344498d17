// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1867 (a shapeless recipe); no registry serves the game.
package net.minecraft;

public record class_1867(String group, class_7710 category, class_1799 result, class_2371<class_1856> inputs) {
}
