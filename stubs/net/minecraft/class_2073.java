// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2073 (an item predicate); no registry serves the game.
package net.minecraft;

import java.util.Set;

public class class_2073 {
    private final Set<class_1792> items;

    public class_2073(class_1792... items) { this.items = Set.of(items); }

    public boolean method_8970(class_1799 stack) { return items.contains(stack.method_7909()); }
}
