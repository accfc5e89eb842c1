/*
 * Keeps the arguments of a text layout call that supports inline content and font resolution, plus
 * two change masks and a defaults mask. Invoking it with a composer repeats
 * CoreTexts.layoutWithInlineContent with those same stored values.
 */
package app.dispatch

import app.content.Composer
import app.content.RecomposeScopes
import app.display.Modifier
import app.font.FontResolver
import app.text.AnnotatedText
import app.text.TextStyle
import kotlin.jvm.internal.Lambda

// Restarts a text layout with inline content with updated change flags.
class ScopeLambda(
    @JvmField val modifier: Modifier?,
    @JvmField val text: AnnotatedText?,
    @JvmField val onTextLayout: Function1<*, *>?,
    @JvmField val hasInlineContent: Boolean,
    @JvmField val inlineContent: Map<*, *>?,
    @JvmField val style: TextStyle?,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val fontResolver: FontResolver?,
    @JvmField val onTextSubstitution: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only p1, the composer, is used. Argument order follows layoutWithInlineContent, with
     * modifier before text.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val updated = RecomposeScopes.updateChangedFlags(changed or 1)
        // The second mask is updated without having its lowest bit set, unlike the first.
        val updated1 = RecomposeScopes.updateChangedFlags(changed1)
        CoreTexts.layoutWithInlineContent(
            modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines,
            minLines, fontResolver, onTextSubstitution, composer, updated, updated1, defaults
        )
        return Unit
    }
}
