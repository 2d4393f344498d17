// Stand-in for Minecraft 1.21.1's class net.minecraft.class_3417 (the game's sound events); no registry serves the game.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_28392 = new class_3414(class_2960.method_60654("item.glow_ink_sac.use"));
}
