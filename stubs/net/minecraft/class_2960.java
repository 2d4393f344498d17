// Stand-in for Minecraft 1.21.1's class net.minecraft.class_2960 (a namespaced id); no registry serves the game.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960 {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id " + namespace + ":" + path);
    }

    /** Parses "namespace:path"; an id with no colon is in the "minecraft" namespace. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
