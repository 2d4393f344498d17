/*
 * Checks each patched behaviour on the game's classes. Dropping glow ink sacs yields ink sacs.
 * Glowstone dust lights sign text, while glow ink sacs no longer do. Item predicates for glow ink
 * sacs accept glowstone dust instead. Recipes swap glow ink sac ingredients for glowstone dust and
 * keep everything else in place.
 */
package welmedor.mc_mods.no_glow_ink_sacs

import java.util.Optional
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** Runs under the stand-in loader's agent, so the game's classes are the ones the mixins patched. */
class MixinTest {
    /**
     * A getter, so each read builds a fresh one-item stack that a test can change without
     * affecting others.
     */
    private val glowInkSac get() = class_1802.field_28410.method_7854()

    /**
     * Each item becomes its own single-stack ingredient in a growable list, in the given order.
     */
    private fun ingredients(vararg items: class_1792) =
        class_2371.method_10211<class_1856>().apply { items.forEach { add(class_1856.method_26964(listOf(it.method_7854()).stream())) } }

    /**
     * Reads back the item of each ingredient's only stack; single() throws if an ingredient holds
     * more or fewer than one stack.
     */
    private fun items(ingredients: List<class_1856>) = ingredients.map { it.method_8105().single().method_7909() }

    @Test
    fun `a dropped glow ink sac stack becomes ink sacs`() {
        val stack = glowInkSac.apply { method_7939(5) }
        // method_5699 wraps the stack in a dropped entity; the patched drop must swap the item and
        // keep the count of 5.
        val dropped = class_1297().method_5699(stack, 0f).method_6983()
        assertEquals(class_1802.field_8794 to 5, dropped.method_7909() to dropped.method_7947())
        val other = class_1802.field_8601.method_7854()
        // Any other item drops as the very same stack object, compared by identity.
        assertTrue(other === class_1297().method_5699(other, 0f).method_6983())
    }

    @Test
    fun `signs glow with glowstone dust, not with glow ink sacs`() {
        val pos = class_2338(0, 64, 0)
        // Each use gets a new world holding a sign at pos, so results and recorded sounds do not
        // carry over between items.
        fun use(item: class_1792): Pair<class_9062?, class_1937> {
            val world = class_1937().apply { blockEntities[pos] = class_2625(pos) }
            return class_2478().method_55765(item.method_7854(), class_2680(), world, pos, class_1657(), null, class_3965()) to world
        }
        val (result, world) = use(class_1802.field_8601)
        assertEquals(class_9062.SUCCESS, result)
        // Glowstone dust is routed to the glow ink sac's sign changer, so the front text glows and
        // that item's use sound is recorded once.
        assertTrue((world.method_8321(pos) as class_2625).text(true).glowing)
        assertEquals(listOf(class_3417.field_28392), world.sounds)

        val (inkResult, inkWorld) = use(class_1802.field_8794)
        // An ink sac is no sign changer and is not glowstone dust, so the call passes and the text
        // stays dark.
        assertEquals(class_9062.PASS, inkResult)
        assertFalse((inkWorld.method_8321(pos) as class_2625).text(true).glowing)

        val glowWorld = class_1937()
        val sign = class_2625(pos)
        // The glow ink sac's own sign change, called directly, must report no change, leave the
        // text dark and play no sound.
        assertFalse((class_1802.field_28410 as class_8232).method_49798(glowWorld, sign, true, class_1657()))
        assertFalse(sign.text(true).glowing)
        assertEquals(emptyList<class_3414>(), glowWorld.sounds)
    }

    @Test
    fun `item predicates take glowstone dust for glow ink sacs`() {
        val forGlowInkSac = class_2073(class_1802.field_28410)
        // A predicate built for glow ink sacs rejects them and accepts glowstone dust, while one
        // built for ink sacs is unaffected.
        assertFalse(forGlowInkSac.method_8970(glowInkSac))
        assertTrue(forGlowInkSac.method_8970(class_1802.field_8601.method_7854()))
        assertFalse(class_2073(class_1802.field_8794).method_8970(class_1802.field_8601.method_7854()))
    }

    @Test
    fun `recipes ask for glowstone dust instead of glow ink sacs`() {
        val data = Optional.of<Any>("data")
        val shaped = class_1869("", null, class_8957(2, 1, ingredients(class_1802.field_28410, class_1802.field_8794), data), glowInkSac, true)
        assertEquals(listOf(class_1802.field_8601, class_1802.field_8794), items(shaped.pattern.method_59997()))
        // Width 2, height 1 and the extra data must come through the ingredient swap unchanged.
        assertEquals(listOf(2, 1, data), listOf(shaped.pattern.method_59995(), shaped.pattern.method_59996(), shaped.pattern.field_51640))

        val shapeless = class_1867("", null, glowInkSac, ingredients(class_1802.field_8794, class_1802.field_28410))
        // In shapeless inputs the order is kept and only the glow ink sac is replaced.
        assertEquals(listOf(class_1802.field_8794, class_1802.field_8601), items(shapeless.inputs))
    }
}
