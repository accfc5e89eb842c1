/*
 * Builds the playlist settings pages from Compose state. AddPlaylistPage and PlaylistPage gather
 * their states into a ContentLoader, call it, and pass the resulting list to SettingsPage.
 * addPlaylistSections and playlistSections read those states back out of the loader's slots with
 * unchecked casts, so each page's arguments must match the slots its sections function reads.
 * FilterCategoriesPage loads its categories through produceState and reloads them after every
 * switch press. Both loader pages keep their failures in an error state, which errorSection turns
 * into a section at the top of the page.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Dns
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Movie
import androidx.compose.material.icons.outlined.Password
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Tv
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.EditName
import app.billing.EditUrl
import app.billing.EventSource
import app.billing.LocalSourceAccess
import app.billing.OneStreamCredentials
import app.billing.ProviderSource
import app.billing.ProviderType
import app.billing.RepositoryHolder
import app.billing.XtreamCredentials
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.domain.entities.WatchedChange
import app.domain.entities.refreshInterval
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.navigation.AppNavigator
import app.settings.models.SettingIcon
import app.settings.models.SettingItem
import app.settings.models.SettingSection
import app.settings.models.Trailing
import app.settings.navigation.FilterCategories
import app.settings.screen.SettingsPage
import app.sync.ChannelRepository2
import app.sync4.CatalogSyncB
import app.tasks.TaskScheduler
import app.ui.format.RefreshTimeFormatter
import app.ui.listeners.LocalOnDoneListener
import com.rtx.nextv.R
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import kotlinx.coroutines.flow.map
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * The playlist pages of the settings: adding a playlist, a playlist's own page, and its categories filter. The first
 * two build their rows with ContentLoader.
 */

private val di get() = KodeinInjection.di.direct

/** AddPlaylist: the provider, the name and the credentials, each changed on its row, and the row that adds it (LoginFlow). */
@Composable
fun AddPlaylistPage() {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    val scope = rememberCoroutineScope()
    // Resolved from Kodein once per composition, since remember has no key here.
    val repository = remember { di.instance<RepositoryHolder>() }
    // Starts on Xtream, the first of the two providers the picker offers.
    val type = remember { mutableStateOf(ProviderType.Xtream) }
    val name = remember { mutableStateOf("") }
    val server = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<Throwable?>(null) }
    // Keyed on onDone only, so a new listener builds a new loader over the same remembered states,
    // and the typed values survive.
    val loader = remember(onDone) {
        ContentLoader(context, type, name, server, username, password, loading, repository, error, scope, onDone)
    }
    // The loader returns List<Any>, and the cast to List<SettingSection> is unchecked.
    @Suppress("UNCHECKED_CAST")
    SettingsPage(loader() as List<SettingSection>)
}

/** Playlist: the playlist [id]'s name and address, what its refresh reads and how often, refresh now, its categories, delete. */
@Composable
fun PlaylistPage(id: String) {
    val context = LocalContext.current
    val onDone = LocalOnDoneListener.current
    val navigator = LocalAppNavigator.current
    val scope = rememberCoroutineScope()
    val repository = remember { di.instance<RepositoryHolder>() }
    // Keyed on id, so opening another playlist starts from null, and playlistSections shows no
    // rows until the repository emits.
    val playlist = remember(id) { mutableStateOf<CatalogSpec?>(null) }
    val refreshing = remember(id) { mutableStateOf(false) }
    LaunchedEffect(id) {
        // firstOrNull sets the value to null once the playlist leaves the list, for example after
        // a delete, and the page then empties.
        repository.observePlaylists().map { list -> list.firstOrNull { it.id == id } }.collect { playlist.value = it }
    }
    LaunchedEffect(id) {
        // Mirrors this playlist's EPG refresh, which shows progress on the refresh row and
        // disables it.
        di.instance<CatalogSyncB>().epgRefreshFlow(id).collect { refreshing.value = it }
    }
    val error = remember { mutableStateOf<Throwable?>(null) }
    val deleting = remember { mutableStateOf(false) }
    // This loader puts repository, id and the other states in different slots from the add page,
    // so playlistSections' reads follow this order, not addPlaylistSections'.
    val loader = remember(id, onDone) {
        ContentLoader(
            context, playlist, repository, id, error, navigator, deleting, refreshing, scope, mutableStateOf(null), onDone,
        )
    }
    @Suppress("UNCHECKED_CAST")
    SettingsPage(loader() as List<SettingSection>)
}

/** FilterCategories: the categories of the playlist [playlistId], by type; a press hides a category from the tabs, or shows it again. */
@Composable
fun FilterCategoriesPage(playlistId: String) {
    val context = LocalContext.current
    val repository = remember { di.instance<RepositoryHolder>() }
    // A counter that is also a produceState key: raising it reloads the categories so every switch
    // shows the stored value.
    val changes = remember { mutableStateOf(0) }
    // Restarts whenever playlistId or the counter changes. A failed fetchPlaylist gives null, then
    // an empty list, so every section is empty.
    val categories = produceState(emptyList<CategoryItem>(), playlistId, changes.value) {
        value = repository.fetchPlaylist(playlistId).getOrNull()?.let { spec ->
            (di.instance<ProviderSource>() as ChannelRepository2).getSections(spec, true) +
                di.instance<BillingListener>().getSections(spec, true) +
                di.instance<LocalSourceAccess>().getSections(spec, true)
        }.orEmpty().filterIsInstance<CategoryItem>()
    }
    // Only these three types get a section, so a category of any other type is never listed. For
    // example, a Movies category lands under the movies title with its switch on unless it is
    // hidden.
    val sections = listOf(ContentType.Live to R.string.live_tv, ContentType.Movies to R.string.movies, ContentType.Series to R.string.series)
        .map { (type, title) ->
            SettingSection("FilterCategories.$type", context.getString(title), categories.value.filter { it.type == type }.map { category ->
                SettingItem.Action(
                    "FilterCategories.${category.internalId}", category.name, null, null, Trailing.Switch(!category.isHidden),
                    {
                        // Sends the category's current isHidden flag. The switch shows its
                        // negation.
                        di.instance<BillingService>().update(category.id, WatchedChange(category.isHidden))
                        // Without this bump, the switch would keep showing the value from before
                        // the update.
                        changes.value++
                    },
                )
            })
        }
    SettingsPage(sections)
}

/** ContentLoader's rows of the add-playlist page. */
@Suppress("UNCHECKED_CAST")
internal fun addPlaylistSections(loader: ContentLoader): List<Any> {
    // Throws if the loader holds no context. AddPlaylistPage always passes one.
    val context = loader.context!!
    // These slots match AddPlaylistPage's arguments: type and name are the two states, the three
    // text fields are the first values, and loading is the read state.
    val type = loader.firstState as MutableState<ProviderType>
    val name = loader.secondState as MutableState<String>
    val server = loader.firstValue as MutableState<String>
    val username = loader.secondValue as MutableState<String>
    val password = loader.thirdValue as MutableState<String>
    val loading = loader.firstReadState as MutableState<Boolean>
    val error = loader.fifthValue as MutableState<Throwable?>
    // The sign-in's credentials: an Xtream server with the username and password, or a OneStream playlist's URL.
    val credentials = derivedStateOf {
        // A server string that does not parse yields a failed Result here instead of throwing
        // while the rows are built.
        runCatching {
            if (type.value == ProviderType.OneStream) {
                OneStreamCredentials(Url(server.value))
            } else {
                XtreamCredentials(URLBuilder(server.value).apply {
                    parameters.append("username", username.value)
                    parameters.append("password", password.value)
                }.build())
            }
        }
    }
    return buildList {
        // Present only while an error is held, and always placed first.
        errorSection("AddPlaylist", context, error.value)?.let(::add)
        add(SettingSection("AddPlaylist.Info", context.getString(R.string.information), buildList {
            // Switching the provider keeps every typed value. Only the rows shown change.
            add(SettingItem.Picker("AddPlaylist.Info.type", "Provider", icon(Icons.Outlined.Dns), type.value, listOf(ProviderType.Xtream, ProviderType.OneStream), { type.value = it }, { it.name }))
            add(SettingItem.Navigate("AddPlaylist.Info.name", context.getString(R.string.name), icon(Icons.Outlined.Label), name.value) { name.value = it })
            // OneStream shows the single URL row, stored in the same server state the Xtream
            // branch uses.
            if (type.value == ProviderType.OneStream) {
                add(SettingItem.Navigate("AddPlaylist.Info.url", "Url", icon(Icons.Outlined.Link), server.value) { server.value = it })
            } else {
                // A server typed with its username and password in its query fills those rows too (CredentialsFiller).
                add(SettingItem.Navigate("AddPlaylist.Info.server", "Server", icon(Icons.Outlined.Link), server.value) { value ->
                    (CredentialsFiller(name, server, username, password, null) as suspend (Pair<String, Url>) -> Unit)(name.value to Url(value))
                })
                // Stays unset while OneStream is chosen, since the OneStream credentials read only
                // the server state.
                add(SettingItem.Navigate("AddPlaylist.Info.username", "Username", icon(Icons.Outlined.Person), username.value) { username.value = it })
                add(SettingItem.Navigate("AddPlaylist.Info.password", context.getString(R.string.password), icon(Icons.Outlined.Password), password.value) { password.value = it })
            }
        }))
        // While loading holds true, the add row shows progress and is disabled, so it cannot be
        // pressed again.
        add(SettingSection("AddPlaylist.Actions", context.getString(R.string.actions), listOf(
            SettingItem.Action(
                "AddPlaylist.Actions.add", context.getString(R.string.add_a_playlist), null, null,
                if (loading.value) Trailing.Loading else Trailing.None,
                {
                    (LoginFlow(name, credentials, loader.fourthValue as RepositoryHolder, loading, error, null, context, loader.onDone, null) as suspend () -> Unit)()
                },
                enabled = !loading.value,
            ),
        )))
    }
}

/** ContentLoader's rows of a playlist's page. */
@Suppress("UNCHECKED_CAST")
internal fun playlistSections(loader: ContentLoader): List<Any> {
    // Throws if the loader has no context.
    val context = loader.context!!
    // The slots follow PlaylistPage's order: playlist and error are the two states, id and then
    // deleting and refreshing are the first three values, the repository is the fourth value and
    // the navigator the fifth.
    val playlist = loader.firstState as State<CatalogSpec?>
    val repository = loader.fourthValue as RepositoryHolder
    val id = loader.firstValue as String
    val error = loader.secondState as MutableState<Throwable?>
    val navigator = loader.fifthValue as AppNavigator
    val deleting = loader.secondValue as MutableState<Boolean>
    val refreshing = loader.thirdValue as State<Boolean>
    // Returns no rows until the playlist is loaded, and again once it is gone.
    val spec = playlist.value ?: return emptyList()
    val preferences = spec.refreshPreferences
    // A change the repository refuses shows as the page's error.
    suspend fun change(command: app.billing.SourceAction) {
        (repository as EventSource).loadPlaylist(id, command, false).exceptionOrNull()?.let { error.value = it }
    }
    // The key becomes "PlaylistPage.Info." plus key, for example "PlaylistPage.Info.live". The
    // switch shows the preference passed as checked.
    fun toggle(key: String, title: Int, image: ImageVector, checked: Boolean, action: suspend () -> Unit) =
        SettingItem.Action("PlaylistPage.Info.$key", context.getString(title), null, icon(image), Trailing.Switch(checked), action)
    return buildList {
        // Comes first, as on the add page.
        errorSection("PlaylistPage", context, error.value)?.let(::add)
        add(SettingSection("PlaylistPage.Info", context.getString(R.string.information), listOf(
            SettingItem.Navigate("PlaylistPage.Info.name", context.getString(R.string.name), icon(Icons.Outlined.Label), spec.name) { change(EditName(it)) },
            SettingItem.Navigate("PlaylistPage.Info.url", "Url", icon(Icons.Outlined.Link), spec.providerData.playback.toString()) { change(EditUrl(Url(it))) },
            toggle("live", R.string.live_tv, Icons.Outlined.Tv, preferences.live) { ToggleFlagAction2(repository, id, playlist)() },
            toggle("movies", R.string.movies, Icons.Outlined.Movie, preferences.movies) { ToggleSecondFlagAction(repository, id, playlist)() },
            toggle("series", R.string.series, Icons.Outlined.VideoLibrary, preferences.series) { ToggleThirdFlagAction(repository, id, playlist)() },
            // ShiftDateAction moves the interval a day up for v0.a.e and a day down for v0.a.f.
            SettingItem.Steps("PlaylistPage.Info.refreshInterval", context.getString(R.string.refresh_interval), preferences.refreshInterval.toString(), icon(Icons.Outlined.Schedule)) { forward ->
                ShiftDateAction(repository, id, playlist)(if (forward) v0.a.e else v0.a.f)
            },
        )))
        // The refresh row shows the last refresh time and is disabled while refreshing holds true.
        // The delete row calls onDone!!, which throws when pressed if the loader has no listener.
        add(SettingSection("PlaylistPage.Actions", context.getString(R.string.actions), listOf(
            SettingItem.Action(
                "PlaylistPage.Actions.refresh", context.getString(R.string.sync_now),
                context.getString(R.string.last_refresh, RefreshTimeFormatter.format(preferences.lastRefresh)),
                icon(Icons.Outlined.Refresh), if (refreshing.value) Trailing.Loading else Trailing.None,
                { SubmitRequestAction(di.instance<TaskScheduler>(), playlist)() },
                enabled = !refreshing.value,
            ),
            SettingItem.Click("PlaylistPage.Actions.categories", "Categories", null, icon(Icons.Outlined.Category)) { FilterCategories(id) },
            SettingItem.Action(
                "PlaylistPage.Actions.delete", context.getString(R.string.delete), null, icon(Icons.Outlined.Delete),
                if (deleting.value) Trailing.Loading else Trailing.None,
                { DeletePlaylistAction(context, navigator, repository, deleting, id, error, loader.onDone!!)() },
            ),
        )))
    }
}

/**
 * Wraps an ImageVector as the icon type the setting rows take.
 */
private fun icon(image: ImageVector) = SettingIcon.Vector(image)

/**
 * Returns null when there is no error, so callers add nothing. The message row falls back to the
 * throwable's toString when it has no message, and the keys take the page's prefix, for example
 * "PlaylistPage.Error".
 */
private fun errorSection(page: String, context: Context, error: Throwable?) = error?.let {
    SettingSection("$page.Error", context.getString(R.string.an_error_occured), listOf(SettingItem.Text("$page.Error.message", it.message ?: it.toString())))
}
