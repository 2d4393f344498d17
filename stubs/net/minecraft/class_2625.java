// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2625 (a sign block entity); no registry serves the game.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2625 extends class_2586 {
    private class_8242 front = new class_8242(false);
    private class_8242 back = new class_8242(false);

    public class_2625(class_2338 pos) { super(pos); }

    public class_8242 text(boolean isFront) { return isFront ? front : back; }

    /** Changes the front or back text; true when it changed. */
    public boolean method_49841(UnaryOperator<class_8242> change, boolean isFront) {
        class_8242 old = text(isFront), changed = change.apply(old);
        if (isFront) front = changed; else back = changed;
        return !changed.equals(old);
    }
}
