// Stand-in for Minecraft 1.21.1's class net.minecraft.class_8232 (the glow ink sac item); no registry serves the game.
package net.minecraft;

public class class_8232 extends class_1792 implements class_8234 {
    public class_8232(String name) { super(name); }

    /** Makes the sign's text glow and plays the glow sound; true when the text changed. */
    @Override
    public boolean method_49798(class_1937 world, class_2625 sign, boolean front, class_1657 player) {
        boolean changed = sign.method_49841(text -> text.method_49867(true), front);
        if (changed) world.method_8396(player, sign.method_11016(), class_3417.field_28392, class_3419.field_15245, 1.0f, 1.0f);
        return changed;
    }
}
