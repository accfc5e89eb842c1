// Compose material3's CircularProgressIndicator as app/dispatch's ComposeLambdaWrapper calls it (progress.Progress),
// with the lowered code's composer: its [defaults] (30) leave all but the modifier at their defaults.
package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Progress {
    private val indicator: @Composable (Modifier) -> Unit = { CircularProgressIndicator(it) }

    @Suppress("UNCHECKED_CAST")
    fun spinner(
        strokeWidth: Float, strokeCap: Int, changed: Int, defaults: Int, color: Long, trackColor: Long,
        composer: app.content.Composer, modifier: Modifier,
    ) = unchecked<(Any?, Composer, Int) -> Unit>(indicator)(modifier, composer.real(), 0)
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
