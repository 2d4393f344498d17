// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2478 (a sign block); no registry serves the game.
package net.minecraft;

public class class_2478 {
    /** Uses the held item on the front of the sign at pos when that item changes signs. */
    public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        Object item = stack.method_7909();
        class_8234 changer = item instanceof class_8234 ? (class_8234) item : null;
        // Always the front, unlike the game, which uses the side the player faces.
        if (changer != null && world.method_8321(pos) instanceof class_2625 sign && changer.method_49798(world, sign, true, player))
            return class_9062.SUCCESS;
        return class_9062.PASS;
    }
}
