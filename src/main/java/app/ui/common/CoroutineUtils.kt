package app.ui.common

import androidx.compose.runtime.Composable
import app.widgets.LoadingIndicator

/**
 * The helper bucket ComposableDispatcher calls a page's state contents on. The loading content is the app's loading
 * indicator; of the error, empty and offline contents the first commit holds only their calls (no argument, no
 * text), so they show nothing.
 */
object CoroutineUtils {
    @Composable
    fun LoadingContent() = LoadingIndicator()

    @Composable
    fun ErrorContent() {
    }

    @Composable
    fun EmptyContent() {
    }

    @Composable
    fun OfflineContent() {
    }
}
