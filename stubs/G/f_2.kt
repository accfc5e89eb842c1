// Stand-in for a composable under its minified name (G.f_2.b): it is drawn where a TMDB image of a given size has
// not come yet, and only that is known of it. A plain placeholder: a solid grey shape filling its modifier.
package G

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private val placeholder: @Composable (Modifier) -> Unit = { modifier -> Box(modifier.background(Color(0xFF3C3C3C))) }

@Suppress("UNCHECKED_CAST")
private fun <T> asFunction(lambda: Any): T = lambda as T

object f_2 {
    /** The placeholder in [modifier] (none: the default modifier), as lowered code calls it. */
    @JvmStatic
    fun b(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        asFunction<(Modifier, Composer, Int) -> Unit>(placeholder)(modifier ?: Modifier, composer, changed)
    }
}
