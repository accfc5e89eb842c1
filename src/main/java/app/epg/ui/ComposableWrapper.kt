/*
 * Lets a content composable be called again later as a plain two-argument function. It stores the
 * modifier, content, changed flags, defaults and kind. invoke casts its arguments to a Composer
 * and a number and calls recompose, which calls ContentLayout when kind is 0 and ContentBox for
 * any other kind.
 */
package app.epg.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.ContentBox

class ComposableWrapper(
    @JvmField val modifier: Modifier,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    fun recompose(composer: Composer, ignored: Int) {
        when (kind) {
            // The integer argument is ignored. The stored changed value, with its lowest bit
            // forced on, goes through updateChangedFlags instead.
            0 -> ContentLayout(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
            else -> ContentBox(modifier, content, composer, updateChangedFlags(changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            recompose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }

        else -> {
            recompose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
    }
}
