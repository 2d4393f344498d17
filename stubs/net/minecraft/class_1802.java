// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1802 (the game's items); no registry serves the game.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_28410 = new class_8232("glow_ink_sac");
    public static final class_1792 field_8601 = new class_1792("glowstone_dust");
    public static final class_1792 field_8794 = new class_1792("ink_sac");
}
