// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2371 (a list that the game fills); no registry serves the game.
package net.minecraft;

import java.util.ArrayList;

public class class_2371<E> extends ArrayList<E> {
    /** An empty list that grows. */
    public static <E> class_2371<E> method_10211() { return new class_2371<>(); }
}
