/*
 * A singleton class_8234 that changes a sign's text through method_49841 and returns its Boolean
 * result, calling level.method_8396 only when that result is true.
 */
package welmedor.mc_mods.no_glow_ink_sacs.helper

import net.minecraft.class_1657
import net.minecraft.class_1937
import net.minecraft.class_2625
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_8234

object GlowingSignApplicator : class_8234
{
    override fun method_49798(level: class_1937, signBlockEntity: class_2625, glowing: Boolean, player: class_1657): Boolean
    {
        // The lambda passes each given text through method_49867(true), and glowing is passed
        // along as a separate argument.
        if (signBlockEntity.method_49841({ signText -> signText.method_49867(true) }, glowing))
        {
            level.method_8396(null, signBlockEntity.method_11016(), class_3417.field_28392, class_3419.field_15245, 1.0f, 1.0f);
            return true;
        }
        // On a false result the level call is skipped, so nothing is emitted.
        return false;
    }
}
