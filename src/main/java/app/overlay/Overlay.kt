package app.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The app-wide overlay, drawn above every screen of the navigation host. */
object Overlay {
    /** What the overlay shows; null while it shows nothing. */
    @JvmField
    val content: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    private val host: @Composable () -> Unit = { content.value?.invoke() }

    /** Draws the overlay, from code that passes the composer and its change flags. */
    @JvmStatic
    fun show(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (host as (Composer, Int) -> Unit)(composer, changed)
    }
}
