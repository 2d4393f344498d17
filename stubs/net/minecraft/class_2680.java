// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2680 (a block state); no registry serves the game.
package net.minecraft;

public class class_2680 {
}
