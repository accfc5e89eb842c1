package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.browse.ChannelWrapper
import app.detail.EpisodeMenu
import app.detail.OtherSourcesDialog
import app.detail.VodDetailsScreen
import app.browse.LiveScreen
import app.detail.VodScreens
import app.flow.VodContextMenu
import app.movie.ui.ActorScreen
import app.display.ComposeUi
import app.display.ScreenContent
import app.groups.ChannelMenu
import app.lists.ListUtils
import app.playlist.RootPage
import app.settings.navigation.NoSettingsTarget
import app.settings.navigation.Route
import app.settings.screen.SettingsScreen
import app.ui2.ConfirmationDialog
import app.ui2.InputDialog
import app.ui2.PickerDialog
import app.ui2.WebViewScreen
import app.web.WebPage
import app.screens.CoroutineUtils
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.ui.epgdetail.ProgramDialog

/*
 * The navigation graph's screens, as its lowered code calls them: on the helper buckets the minifier merged them
 * into, with the composer and the change flags. A composable lambda is a Function(n+2) taking those two, which is
 * how these calls reach the readable composables.
 */

private val navHost: @Composable (AppNavigator, Any, (Any?) -> Any?) -> Unit =
    { navigator, start, builder -> AppNavHost(navigator, start, builder) }

private val root: @Composable () -> Unit = { RootPage() }

private val splash: @Composable () -> Unit = { SplashScreen() }

private val channelMenu: @Composable (ChannelWrapper) -> Unit = { wrapper -> ChannelMenu(wrapper) }

private val live: @Composable (LiveDestination) -> Unit = { destination -> LiveScreen(destination) }

private val media: @Composable (MediaDestination) -> Unit = { destination -> ScreenContent(destination) }

private val settings: @Composable (Route) -> Unit = { start -> SettingsScreen(start) }

private val vodDetails: @Composable (VodDetailsDestination) -> Unit = { destination -> VodDetailsScreen(destination.vod) }

private val vodMenu: @Composable (VodContextMenuDestination) -> Unit = { destination -> VodContextMenu(destination.vod) }

private val episodeMenu: @Composable (EpisodeContextMenuDestination) -> Unit = { destination -> EpisodeMenu(destination.episode) }

private val otherSources: @Composable (List<*>) -> Unit = { items -> OtherSourcesDialog(items) }

private val actor: @Composable (ActorDestination) -> Unit = { destination -> ActorScreen(destination.actorId) }

private val webView: @Composable (WebPage) -> Unit = { page -> WebViewScreen(page) }

private val picker: @Composable (PickerDestination) -> Unit = { destination -> PickerDialog(destination) }

private val programDialog: @Composable (PririVelDestination) -> Unit = { destination -> ProgramDialog(destination) }

private val input: @Composable (InputDestination) -> Unit = { destination -> InputDialog(destination) }

private val confirmation: @Composable (ConfirmationDestination) -> Unit = { destination -> ConfirmationDialog(destination) }

/**
 * A composable lambda as the function taking the composer and the change flags. A ComposableLambda is every
 * Function(n) at once, so it is cast without Kotlin's arity check (which would see only its first arity).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> asFunction(lambda: Any): T = lambda as T

/** Shows [page] through that function (the settings' bridges show theirs so too). */
internal fun show(page: @Composable () -> Unit, composer: Composer, changed: Int) =
    asFunction<(Composer, Int) -> Unit>(page)(composer, changed)

/** Shows [page], a page of one argument, for [argument]. */
internal fun <A> show(page: @Composable (A) -> Unit, argument: A, composer: Composer, changed: Int) =
    asFunction<(A, Composer, Int) -> Unit>(page)(argument, composer, changed)

/** The app's navigation host: [builder] registers the routes, [start] is the first destination. */
fun FlowUtils.appNavHost(navigator: AppNavigator, start: Any, builder: (Any?) -> Any?, composer: Composer, changed: Int) {
    asFunction<(AppNavigator, Any, (Any?) -> Any?, Composer, Int) -> Unit>(navHost)(navigator, start, builder, composer, changed)
}

/** /root: the tabs and the selected tab's body. */
fun FlowUtils.rootScreen(composer: Composer, changed: Int) = show(root, composer, changed)

/** /splash: waits for the databases, then opens the root screen. */
fun CoroutineUtils.splashScreen(composer: Composer, changed: Int) = show(splash, composer, changed)

/** /dialog/channel: the channel's groups (app/groups). */
fun FlowUtils.channelDialog(wrapper: Any?, composer: Composer, changed: Int) =
    show(channelMenu, wrapper as ChannelWrapper, composer, changed)

/** /dialog/webview: the in-app web page (app/ui2). */
fun FlowUtils.webViewScreen(page: Any?, composer: Composer, changed: Int) =
    show(webView, page as WebPage, composer, changed)

/** /actor: the actor page (app/movie/ui, app/person). */
fun FlowUtils.actorScreen(destination: ActorDestination, composer: Composer, changed: Int) =
    show(actor, destination, composer, changed)

/** /dialog/vod: the VOD context menu (app/flow). */
fun FlowUtils.vodContextMenu(destination: VodContextMenuDestination, composer: Composer, changed: Int) =
    show(vodMenu, destination, composer, changed)

/** /dialog/picker: the shared picker dialog (app/ui2). */
fun CoroutineUtils.pickerScreen(destination: PickerDestination, composer: Composer, changed: Int) =
    show(picker, destination, composer, changed)

/** /settings: the settings, opened at [start] (app/settings/screen); the last word is the defaults mask. */
fun CoroutineUtils.settingsScreen(start: Any?, composer: Composer, changed: Int, default: Int) =
    show(settings, start as Route? ?: NoSettingsTarget, composer, changed)

/** /vod: a movie's or a series' details (app/detail). */
fun VodScreens.screenContent(destination: VodDetailsDestination, composer: Composer, changed: Int) =
    show(vodDetails, destination, composer, changed)

/** /player: a movie, an episode or a replay (ScreenContent in app/display/ComposeUi.kt). */
fun ComposeUi.mediaScreen(destination: MediaDestination, composer: Composer, changed: Int) =
    show(media, destination, composer, changed)

/** /dialog/vod/sources: the other sources of a title (app/detail). */
fun ListUtils.otherSourcesDialog(items: List<*>, composer: Composer, changed: Int) =
    show(otherSources, items, composer, changed)

/** /dialog/episode: the episode context menu (app/detail). */
fun NavigationHelper.Companion.episodeContextMenu(destination: EpisodeContextMenuDestination, composer: Composer, changed: Int) =
    show(episodeMenu, destination, composer, changed)

/** /dialog/epg: the guide's programme dialog (app/ui/epgdetail). */
fun NavigationHelper.Companion.pririVel(destination: PririVelDestination, composer: Composer, changed: Int) =
    show(programDialog, destination, composer, changed)

/** /dialog/input: the shared text input dialog (app/ui2). */
fun NavigationHelper.Companion.inputScreen(destination: InputDestination, composer: Composer, changed: Int) =
    show(input, destination, composer, changed)

/** /dialog/confirmation: the shared confirmation dialog (app/ui2). */
fun NavigationHelper.Companion.confirmationDialog(destination: ConfirmationDestination, composer: Composer, changed: Int) =
    show(confirmation, destination, composer, changed)

/** /live: the live channel player (app/browse). */
fun NavigationHelper.Companion.liveScreen(destination: LiveDestination, composer: Composer, changed: Int) =
    show(live, destination, composer, changed)
