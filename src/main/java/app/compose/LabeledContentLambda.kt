/*
 * Draws LabeledItems.LabeledContent for a label scope when the text from the content function is
 * not blank. It follows the changed-mask scheme so that an unchanged scope can be skipped.
 */
package app.compose

import app.content.Composer
import app.content.ComposerImpl
import app.foundation.LabelFactory
import app.material.ClickAction
import app.text.TextChecks
import app.ui.Modifier

class LabeledContentLambda(
    private val modifier: Modifier,
    onClick: ClickAction,
    content: LabelFactory,
    private val label: Function3<LabelScope, Composer, Int, Unit>,
    private val flags: Boolean,
) : Function3<LabelScope, Composer, Int, Unit> {

    private val content: Function2<Composer, Int, Any?> = content
    private val onClick: Function0<*> = onClick

    override fun invoke(p1: LabelScope, p2: Composer, p3: Int) {
        val value = p1
        val composer = p2
        var mask = p3
        // No change bits for the scope yet, so ask the composer: set 4 if it changed and 2 if not.
        if ((mask and 0x6) == 0) {
            val shift = if ((composer as ComposerImpl).changed(value)) 4 else 2
            mask = mask or shift
        }
        // Skips only when bit 1 is clear and bits 2 and 16 are set. For example, input 16 with an
        // unchanged scope gives 18 and may skip, while a changed scope gives 20 and composes.
        if ((mask and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // content must return a String, or this cast throws.
            val text = content.invoke(composer, 0) as String
            if (!TextChecks.isBlank(text)) {
                // (mask shl 6) and 0x380 moves the scope's bits 2, 4 and 8 to 128, 256 and 512;
                // mask 20 yields 256.
                LabeledItems.LabeledContent(
                    text,
                    flags,
                    value,
                    modifier,
                    label,
                    onClick,
                    composer,
                    (mask shl 6) and 0x380,
                    0
                )
            }
        }
    }
}
