// Compose helpers under the name app/ui2's lowered lambdas call them by (app.widgets.UiKit), written from those
// callers: each hands on to Compose, the composer passed by hand (the real one, or app.content's wrapper of it).
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object UiKit {
    private val string: @Composable (Int) -> String = { stringResource(it) }

    private fun real(composer: Any?): Composer =
        if (composer is app.content.Composer) composer.real() else composer as Composer

    /** stringResource(id), lowered. */
    @Suppress("UNCHECKED_CAST")
    fun stringResource(id: Int, composer: Any?): String = (string as (Int, Composer, Int) -> String)(id, real(composer), 0)
}
