/*
 * A three-argument function with two shared instances. MODIFIER adds a draw step in the selection
 * handle color to a modifier, remembering that step so it is rebuilt only when the color changes.
 * CONTENT runs a content lambda with adjusted change bits, or skips to the group end when the bits
 * and the composer allow it.
 */
package app.dispatch

import app.content.Composer
import app.content.Composer2
import app.content.ComposerCompanion
import app.display.Modifier
import app.display.Modifiers
import app.selection.SelectionColors
import app.selection.SelectionColorsLocal
import kotlin.jvm.internal.Lambda

// Variant 0 draws the handle color behind a modifier, variant 1 runs a content lambda unless the composer skips.
class ModifierLambda(@JvmField val variant: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer2
                // Opens a replace group that the end(false) call below must close before
                // returning.
                composer.startReplaceGroup(-2126899193)
                val color = (composer.consume(SelectionColorsLocal.local) as SelectionColors).handleColor
                val companion = Modifiers.empty
                val changed = composer.changed(color)
                // Builds the draw block again only when handleColor changed or nothing is
                // remembered yet, so an unchanged color reuses the same block.
                var drawBlock = composer.rememberedValue()
                if (changed || drawBlock === ComposerCompanion.empty) {
                    drawBlock = DrawInstance(color, 0)
                    composer.updateRememberedValue(drawBlock)
                }
                val result = modifier.then(androidx.compose.ui.draw.a.e(companion, drawBlock as Function1<*, *>))
                composer.end(false)
                return result
            }
            else -> {
                val content = p1 as Function2<Any?, Int, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, sets 4 if the content instance
                // changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer2).changedInstance(content)) 4 else 2
                }
                // Skips only when bit 4 and bit 1 are set and bit 0 is clear, and the composer is
                // skipping. For example, changed = 18 gives 18 and 19 = 18, while changed = 2
                // gives 2, so that content runs.
                if ((changed and 0x13) == 18 && (composer as Composer2).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only bits 1 to 3 (mask 0xe) are forwarded to the content.
                    content.invoke(composer, changed and 0xe)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val MODIFIER = ModifierLambda(0)

        @JvmField
        val CONTENT = ModifierLambda(1)
    }
}
