// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1657 (a player); no registry serves the game.
package net.minecraft;

public class class_1657 extends class_1297 {
}
