/*
 * A restartable entry point that replays one ListUtils.ButtonContent call. Each time it runs, it
 * uses the arguments it captured together with the composer it is given.
 */
package app.ui4

import app.content.Composer
import app.content.RecomposeScopes
import app.modifier.Alignment
import app.modifier.Modifier
import app.util.ListUtils
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ButtonContentLambda(
    @JvmField val value: Any?,
    @JvmField val modifier: Modifier,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val colors: Alignment,
    @JvmField val label: String,
    @JvmField val onEvent: Function1<*, *>,
    @JvmField val content: Function4<*, *, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val consumed2 = (p2 as Number).toInt()
        // Sets the lowest bit of the captured changed flags and passes them through
        // RecomposeScopes.updateChangedFlags. The second flag word is passed on untouched.
        val flagsTop = RecomposeScopes.updateChangedFlags(changed or 1)
        val onEvent = this.onEvent
        val content = this.content
        ListUtils.ButtonContent(value, modifier, onChange, colors, label, onEvent, content, composer, flagsTop, changedFlags)
        return Unit
    }
}
