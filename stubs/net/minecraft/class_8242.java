// Stand-in for Minecraft 1.21.1's class net.minecraft.class_8242 (a sign's text); no registry serves the game.
package net.minecraft;

public record class_8242(boolean glowing) {
    /** This text with the given glow; itself when unchanged. */
    public class_8242 method_49867(boolean glowing) { return glowing == this.glowing ? this : new class_8242(glowing); }
}
