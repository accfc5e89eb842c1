/*
 * Keeps every argument of an annotated-text call, plus its change and default masks. Invoking it
 * with a composer repeats that call through CoreTexts.annotatedText, so the same text, style,
 * layout and inline-content settings are applied again.
 */
package app.dispatch

import app.content.Composer
import app.content.RecomposeScopes
import app.display.Modifier
import app.text.AnnotatedText
import app.text.TextStyle
import kotlin.jvm.internal.Lambda

// Restarts an annotated text composition with updated change flags.
class ContentLambda(
    @JvmField val text: AnnotatedText?,
    @JvmField val modifier: Modifier?,
    @JvmField val style: TextStyle?,
    @JvmField val onTextLayout: Function1<*, *>?,
    @JvmField val overflow: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val inlineContent: Map<*, *>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only the first argument, the composer, is read. The stored changed mask gets its lowest bit
     * set before updateChangedFlags, and defaults is forwarded unchanged.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        val updated = RecomposeScopes.updateChangedFlags(changed or 1)
        CoreTexts.annotatedText(
            text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
            composer, updated, defaults
        )
        return Unit
    }
}
