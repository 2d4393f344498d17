// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1869 (a shaped recipe); no registry serves the game.
package net.minecraft;

public record class_1869(String group, class_7710 category, class_8957 pattern, class_1799 result, boolean showNotification) {
}
