// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1792 (an item); no registry serves the game.
package net.minecraft;

public class class_1792 {
    public final String name;

    public class_1792(String name) { this.name = name; }

    /** A stack of one of this item. */
    public class_1799 method_7854() { return new class_1799(this, 1); }

    @Override
    public String toString() { return name; }
}
