// Stand-in for Minecraft 1.21.1's class net.minecraft.class_8957 (a shaped recipe's pattern); no registry serves the game.
// field_51640 is public here; the mod's access widener opens it in the game.
package net.minecraft;

import java.util.Optional;

public class class_8957 {
    private final int width, height;
    private final class_2371<class_1856> ingredients;
    public final Optional<Object> field_51640;

    public class_8957(int width, int height, class_2371<class_1856> ingredients, Optional<Object> data) {
        this.width = width;
        this.height = height;
        this.ingredients = ingredients;
        this.field_51640 = data;
    }

    public int method_59995() { return width; }

    public int method_59996() { return height; }

    public class_2371<class_1856> method_59997() { return ingredients; }
}
