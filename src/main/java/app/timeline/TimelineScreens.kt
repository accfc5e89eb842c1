package app.timeline

import androidx.compose.runtime.Composable
import app.playlist.RootPage
import app.ui.actions.AccountPage

/*
 * Screens ComposableDispatcher calls under this package's names. The root screen and the account page are the app's
 * own; the others are whole screens of which the first commit holds only that call (no argument, no body), and no
 * built screen plays their role, so they show nothing.
 */

/** /root: the tabs and the selected tab's body. */
@Composable
fun RootScreenContent() = RootPage()

/** The account page (my account). */
@Composable
fun AccountScreen() = AccountPage()

/** A screen of a view model's content; the first commit holds only its call. */
@Composable
fun ViewModelContent() {
}

/** A playlist route's screen with no playlist given; the first commit holds only its call. */
@Composable
fun PlaylistRoute() {
}

/** A section of actors with no title given; the first commit holds only its call. */
@Composable
fun ActorsSection() {
}

/**
 * The main screen as app/detail's ButtonContentLambda (variant 7) shows it in a row: its content is not in the
 * first commit, so it throws.
 */
object MainScreen {
    @Composable
    fun Content(): Unit = throw UnsupportedOperationException("MainScreen.Content: the screen is not in the first commit")
}
