package app.settings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.content.ComposerImpl
import app.home3.PlaybackProgress
import app.navigation.show
import app.screens.CoroutineUtils
import app.settings.screen.HistorySettingsPage
import app.settings.screen.InterfaceSettingsPage
import app.settings.screen.SettingsRootPage
import app.timeline.FlowUtils
import app.ui.actions.AccountPage
import app.ui.actions.AddEpgSourcePage
import app.ui.actions.AddPlaylistPage
import app.ui.actions.AuthPage
import app.ui.actions.EpgSourceHelper
import app.ui.actions.EpgSourcePage
import app.ui.actions.FilterCategoriesPage
import app.ui.actions.PlaylistPage
import app.ui.actions.NavigationHelper
import app.ui.actions.PlayerPage
import app.ui.actions.PlayerScreenKt
import app.ui.actions.TvPlusInfoScreen
import app.ui.actions.renderTvPlusInfo

/*
 * The settings pages as ComposableDestination calls them: on the helper buckets the minifier merged them into, with
 * the composer and the change flags (a composable lambda is the Function(n+2) taking those two).
 */

private val root: @Composable () -> Unit = { SettingsRootPage() }
private val auth: @Composable () -> Unit = { AuthPage() }
private val account: @Composable () -> Unit = { AccountPage() }
private val offers: @Composable () -> Unit = { renderTvPlusInfo() }

private val interfacePage: @Composable () -> Unit = { InterfaceSettingsPage() }

private val playerPage: @Composable () -> Unit = { PlayerScreenKt.PlayerPage(ComposerImpl.wrap(currentComposer), 0) }

private val addEpgSource: @Composable () -> Unit = { AddEpgSourcePage() }

private val addPlaylist: @Composable () -> Unit = { AddPlaylistPage() }

private val epgSource: @Composable (String) -> Unit = { id -> EpgSourcePage(id) }

private val playlist: @Composable (String) -> Unit = { id -> PlaylistPage(id) }

private val filterCategories: @Composable (String) -> Unit = { id -> FilterCategoriesPage(id) }

private val historyPage: @Composable () -> Unit = { HistorySettingsPage() }

/** Root: the root menu. */
fun FlowUtils.rootScreen(composer: Composer, changed: Int) = show(root, composer, changed)

/** Interface: the Home, Live and VOD tab options. */
fun CoroutineUtils.interfaceScreen(composer: Composer, changed: Int) = show(interfacePage, composer, changed)

/** PlayerPreferences: the live and VOD players' settings. */
fun PlayerPage.startScreen(composer: Composer, changed: Int) = show(playerPage, composer, changed)

/** History: the watch history. */
fun FlowUtils.historyScreen(composer: Composer, changed: Int) = show(historyPage, composer, changed)

/** Account: my account (AccountInfoSections). */
fun NavigationHelper.Companion.accountScreen(composer: Composer, changed: Int) = show(account, composer, changed)

/** Auth: signing in (AuthSettingsItemsFactory). */
fun PlaybackProgress.authScreen(composer: Composer, changed: Int) = show(auth, composer, changed)

/** Offers: the premium offer (TvPlusInfoScreen). */
fun TvPlusInfoScreen.renderTvPlusInfo(composer: Composer, changed: Int) = show(offers, composer, changed)

/** AddPlaylist: adding a playlist. */
fun NavigationHelper.Companion.offersScreen(composer: Composer, changed: Int) = show(addPlaylist, composer, changed)

/** AddEpgSource: adding an EPG source. */
fun NavigationHelper.Companion.preferencesScreen(composer: Composer, changed: Int) =
    show(addEpgSource, composer, changed)

/** Playlist: a playlist's page, for the playlist [id]. */
fun NavigationHelper.Companion.playlistScreen(changed: Int, composer: Composer, id: String) =
    show(playlist, id, composer, changed)

/** EpgSource: an EPG source's page, for the source [id]. */
fun EpgSourceHelper.epgSourceScreen(changed: Int, composer: Composer, id: String) =
    show(epgSource, id, composer, changed)

/** FilterCategories: a playlist's categories filter, for the playlist [playlistId]. */
fun FlowUtils.addPlaylistScreen(changed: Int, composer: Composer, playlistId: String) =
    show(filterCategories, playlistId, composer, changed)
