// Stand-in for Minecraft 1.21.1's class net.minecraft.class_1937 (a world); no registry serves the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    /** The block entities by position, and the sounds played, so a run can see them. */
    public final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
