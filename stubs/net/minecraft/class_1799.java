// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1799 (an item stack); no registry serves the game.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return item; }

    public boolean method_31574(class_1792 other) { return item == other; }

    public int method_7947() { return count; }

    public void method_7939(int count) { this.count = count; }
}
