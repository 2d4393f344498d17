// Stand-in for Minecraft 1.21.1's class net.minecraft.class_3965 (a block hit result); no registry serves the game.
package net.minecraft;

public class class_3965 {
}
