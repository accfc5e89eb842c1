package app.ui.actions

import androidx.compose.runtime.Composable

/**
 * The helper bucket ComposableDispatcher calls six composables on: a header, a footer, a banner, a dialog's content,
 * a menu and a default content. The first commit holds only their calls (no argument), and no built screen plays
 * their role, so they show nothing.
 */
object ComposeUtils {
    @Composable
    fun HeaderContent() {
    }

    @Composable
    fun FooterContent() {
    }

    @Composable
    fun BannerContent() {
    }

    @Composable
    fun DialogContent() {
    }

    @Composable
    fun MenuContent() {
    }

    @Composable
    fun DefaultContent() {
    }
}
